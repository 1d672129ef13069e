/*
 * Documented parameter annotation kept at run time, with one boolean element that defaults to
 * false when omitted.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface clearKey {
    boolean RemoteActionCompatParcelizer() default false;
}
