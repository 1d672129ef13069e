/*
 * Abstract base that can be built only through its marker-taking public constructor, which
 * forwards to the private no-argument one.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DateRange extends getUserCertificate implements unionIP {
    public DateRange(DefaultConstructorMarker object) {
        this();
    }

    private DateRange() {
    }
}
