/*
 * Runtime-visible marker for method parameters, with a required string value and an enabled flag
 * that defaults to false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({ElementType.PARAMETER})
@Documented
public @interface ExplicitParam {
    boolean enabled() default false;

    String value();
}
