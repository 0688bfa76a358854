/*
 * Base for the validated wrappers, pairing an optional value with a nullable valid flag that
 * subclasses set to true, false or null.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

abstract class ValidatedValue<out T>(open val value:T? = null) {
    abstract val valid: Boolean?
}
