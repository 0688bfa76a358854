/*
 * Lets ViewModelProvider obtain the injected WallSwitchesViewModel: create ignores modelClass and
 * casts that one instance to the requested type.
 */
package au.com.valnetor.rvmaster.presentation.sensors.wallswitches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class WallSwitchesViewModelFactory @Inject constructor(
    private val wallSwitchesViewModel: WallSwitchesViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = wallSwitchesViewModel as T
}
