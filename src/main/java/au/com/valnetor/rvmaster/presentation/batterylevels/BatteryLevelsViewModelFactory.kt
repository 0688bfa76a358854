/*
 * Returns the single injected BatteryLevelsViewModel from every create call and ignores
 * modelClass, so a caller asking for another type gets a ClassCastException where the result is
 * used.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class BatteryLevelsViewModelFactory @Inject constructor(
    private val batteryLevelsViewModel: BatteryLevelsViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = batteryLevelsViewModel as T
}
