/*
 * Returns the single injected SensorViewModel from create, whatever modelClass is requested,
 * through an unchecked cast.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class SensorViewModelFactory @Inject constructor(
    private val sensorViewModel: SensorViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = sensorViewModel as T
}
