/*
 * An observer that forwards non-null actions to a callback typed on plain ScreenAction and drops
 * null values.
 */
package au.com.valnetor.rvmaster.presentation.common.screenaction

import androidx.lifecycle.Observer

class ScreenActionObserver<T : ScreenAction>(
        private val handleAction: (ScreenAction) -> Unit
) : Observer<T> {

    override fun onChanged(action: T?) {
        action?.let { handleAction(it) }
    }
}
