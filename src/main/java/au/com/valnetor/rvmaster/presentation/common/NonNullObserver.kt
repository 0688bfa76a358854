/*
 * Observer that drops null values and passes each non-null one to processData.
 */
package au.com.valnetor.rvmaster.presentation.common

import androidx.lifecycle.Observer

open class NonNullObserver<T>(private val processData: (T) -> Unit): Observer<T?> {

    override fun onChanged(data: T?) {
        data?.let { processData.invoke(it) }
    }
}
