/*
 * Passes each non-null Event to the callback only while its hasBeenConsumed flag is unset. It
 * never sets that flag, so marking the event consumed is left to the callback.
 */
package au.com.valnetor.rvmaster.presentation.common.livedata

import androidx.lifecycle.Observer
import au.com.valnetor.rvmaster.application.util.Event

class EventObserver<T : Event<out Any?>>(
        private val onItem: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T?) {
        if (t != null && !t.hasBeenConsumed.get()) {
            onItem(t)
        }
    }
}
