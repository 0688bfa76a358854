/*
 * LiveData that takes its value at construction; later setValue or postValue calls are dropped
 * with only a logged warning while a non-null value is present.
 */
package au.com.valnetor.rvmaster.presentation.util

import androidx.lifecycle.LiveData
import au.com.valnetor.rvmaster.application.util.getMethodName
import timber.log.Timber

class StaticLiveData<T>(staticValue: T) : LiveData<T>() {

    init {
        setValue(staticValue)
    }

    override fun setValue(value: T) {
        // The guard checks for non-null, so a null initial value allows one later set.
        if (this.value != null) {
            Timber.w(
                "We can't call " + getMethodName() +
                        " on this LiveData once the value is already set"
            )
        } else {
            super.setValue(value)
        }
    }

    override fun postValue(value: T) {
        if (this.value != null) {
            Timber.w(
                "We can't call " + getMethodName() +
                        " on this LiveData once the value is already set"
            )
        } else {
            super.postValue(value)
        }
    }
}
