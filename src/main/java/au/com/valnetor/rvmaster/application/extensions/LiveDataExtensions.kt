/*
 * LiveData helpers for delayed posting, inline value setting that returns the same instance, and
 * observing through NonNullObserver.
 */
package au.com.valnetor.rvmaster.application.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.valnetor.rvmaster.presentation.common.NonNullObserver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> MutableLiveData<T>.postValueWithDelay(
    newValue: T,
    millis: Long
): Job = GlobalScope.launch {
    delay(millis)
    postValue(newValue)
}

fun <T> MutableLiveData<T>.applyValue(value: T): MutableLiveData<T> =
    this.apply { this.value = value }

fun <T> LiveData<T>.observeNonNullable(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner, NonNullObserver(block))
