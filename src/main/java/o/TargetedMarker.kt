/*
 * Runtime-visible marker for functions, constructors and fields; it carries no values.
 */
package o

import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class TargetedMarker
