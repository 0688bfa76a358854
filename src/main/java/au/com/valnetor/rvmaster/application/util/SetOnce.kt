/*
 * Stores only the value from the first set call and ignores later calls; get returns null until a
 * value is stored.
 */
package au.com.valnetor.rvmaster.application.util

import java.util.concurrent.atomic.AtomicBoolean

class SetOnce<T> {

    private var field: T? = null
    private val isSet = AtomicBoolean(false)

    private fun setField(value: T) {
        if (isSet.get().not()) {
            this.isSet.set(true)
            this.field = value
        }
    }

    @Synchronized
    fun set(t: T) = setField(t)

    fun get() = field
}
