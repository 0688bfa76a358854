/*
 * Holds a value that may be null inside a non-null object, with checks for which case applies.
 */
package au.com.valnetor.rvmaster.domain.model

data class NullableWrapper<T : Any?>(val value: T?) {
    val isNull: Boolean get() = value == null
    val isNotNull: Boolean get() = !isNull
}
