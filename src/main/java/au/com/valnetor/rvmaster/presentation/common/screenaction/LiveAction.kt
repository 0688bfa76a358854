/*
 * Wraps each registered observer in a gate that opens when a new value is set and closes on first
 * delivery, so an observer never receives the value that was current when it registered. setValue
 * and postValue reopen every gate in the shared wrapper set before LiveData dispatches.
 * Registration, removal and updates all lock that set.
 */
package au.com.valnetor.rvmaster.presentation.common.screenaction

import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each new value at most once to every wrapped observer.
 */
abstract class LiveAction<A : ScreenAction> : LiveData<A>() {

    private val observers = ArraySet<ObserverWrapper<A>>()

    override fun observeForever(observer: Observer<in A>) {
        synchronized(observers) {
            val wrapper = ObserverWrapper(observer)
            if (!observers.contains(wrapper)) {
                observers.add(wrapper)
            }
            super.observeForever(wrapper)
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<in A>) {
        synchronized(observers) {
            val wrapper = ObserverWrapper(observer)
            if (!observers.contains(wrapper)) {
                // A wrapper for an owner that is already destroyed stays out of the set, so its
                // gate is never reopened.
                if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    observers.add(wrapper)
                }
            }
            super.observe(lifecycleOwner, wrapper)
        }
    }

    override fun removeObserver(observer: Observer<in A>) {
        synchronized(observers) {
            var target: Observer<in A> = observer
            // This matches only when LiveData passes a wrapper back, as on lifecycle teardown.
            // Otherwise the wrapper holding the caller's observer is found by a scan.
            if (!observers.remove(observer as Any)) {
                val iterator = observers.iterator()
                while (iterator.hasNext()) {
                    val wrapper = iterator.next()
                    if (wrapper.observer == observer) {
                        iterator.remove()
                        target = wrapper
                        break
                    }
                }
            }
            super.removeObserver(target)
        }
    }

    override fun setValue(action: A) {
        synchronized(observers) {
            observers.forEach { observer ->
                observer.newEvent()
            }
            super.setValue(action)
        }
    }

    /**
     * The gates reopen at once but delivery waits for the main thread, so two quick posts deliver
     * only the later value, once.
     */
    override fun postValue(action: A) {
        synchronized(observers) {
            observers.forEach { observer ->
                observer.newEvent()
            }
            super.postValue(action)
        }
    }

    private class ObserverWrapper<A : ScreenAction>(val observer: Observer<in A>) : Observer<A> {

        // true once the current value has been delivered
        private val processed = AtomicBoolean(true)

        /**
         * getAndSet closes the gate in one step, so a repeat dispatch such as on restart is
         * dropped; a null value closes it without delivery.
         */
        override fun onChanged(action: A?) {
            if (!processed.getAndSet(true) && action != null) {
                observer.onChanged(action)
            }
        }

        fun newEvent() {
            processed.set(false)
        }

        /**
         * Matching on the inner observer lets contains and remove find the wrapper for the same
         * observer.
         */
        override fun equals(other: Any?): Boolean =
            other is ObserverWrapper<*> && other.observer == observer

        override fun hashCode(): Int = observer.hashCode()
    }

}
