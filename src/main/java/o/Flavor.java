/*
 * Names the three build environments, each with a display label and the short value used to select
 * it. The companion maps a value back to its label and defaults to production.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Flavor {
    FlavorDev("Dev", "dev"),
    FlavorUat("Uat", "uat"),
    FlavorPrd("Prd", "prod");

    public static final Companion companion = new Companion(null);
    private final String label;
    private String value;

    Flavor(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final String getLabel() {
        return label;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matches only "dev" and "uat" exactly; every other string, including "prod", "Dev" or
         * "staging", yields "Prd". For example, "uat" gives "Uat".
         */
        public final String labelFor(String value) {
            Intrinsics.checkNotNullParameter(value, "");

            return Intrinsics.areEqual((Object) value, (Object) Flavor.FlavorDev.getValue()) ?
                    Flavor.FlavorDev.getLabel() :
                        Intrinsics.areEqual((Object) value, (Object) Flavor.FlavorUat.getValue()) ?
                            Flavor.FlavorUat.getLabel() :
                                Flavor.FlavorPrd.getLabel();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
