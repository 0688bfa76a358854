package au.com.valnetor.rvmaster.domain.util

/**
 * A marker annotation
 *
 * Any time an annotated class is found, it should either:
 * - not use a plain constructor, instead use a factory
 * - OR mitigate duplicate instances by another means
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ThrottledCommand
