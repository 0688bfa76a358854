/*
 * Returns a new LockScreenViewModel from the injected provider whatever class is requested; the
 * unchecked cast holds only when LockScreenViewModel itself is asked for.
 */
package au.com.valnetor.rvmaster.presentation.widget.lockscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class LockScreenViewModelFactory @Inject constructor(
    private val lockScreenViewModelProvider: Provider<LockScreenViewModel>
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return lockScreenViewModelProvider.get() as T
    }
}
