/*
 * Reaches Throwable.addSuppressed by reflection. The nested Methods class looks the method up
 * once, during its initialization. addSuppressed then invokes it on the cause with the second
 * throwable, and does nothing if the lookup found none. createCriticalOids returns a new
 * DefaultCriticalOids on each call.
 */
package o;

import java.lang.reflect.Method;

public class ThrowableSuppression {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Checks.checkParameterNotNull((Object) cause, "");
            Checks.checkParameterNotNull((Object) exception, "");
            // Reading this field first initializes Methods, so the reflective search runs once, on
            // first use.
            Method method = Methods.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable undeclared) {
            // Reflection errors from the invocation are rethrown as is, neither wrapped nor
            // declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    public CriticalOids createCriticalOids() {
        return new DefaultCriticalOids();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class Methods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        public static final Methods INSTANCE = new Methods();

        // Looks up Throwable's suppression methods reflectively; either stays null when absent.
        static {
            // getMethods returns only public methods, inherited ones included, so the search sees
            // Throwable's public API.
            Method[] methods = Throwable.class.getMethods();
            Checks.checkValueNotNull(methods, "");
            Method addSuppressed = null;
            for (Method method : methods) {
                boolean matches;
                // A method matches only if it is named addSuppressed and ArrayHelpers.soleElement
                // of its parameter types equals Throwable.class; the first match wins.
                if (Checks.areEqual((Object) method.getName(), (Object) "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Checks.checkValueNotNull(parameterTypes, "");
                    matches = Checks.areEqual(ArrayHelpers.soleElement((Object[]) parameterTypes), Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    addSuppressed = method;
                    break;
                }
            }
            addSuppressedMethod = addSuppressed;
            Method getSuppressed = null;
            for (Method method : methods) {
                // getSuppressed is matched by name alone, taking the first method with that name.
                if (Checks.areEqual((Object) method.getName(), (Object) "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }

        private Methods() {}
    }
}
