/*
 * Creates a new DoorAndVentsViewModel on every create call; it needs no dependencies and ignores
 * the requested modelClass.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class DoorsViewModelFactory @Inject constructor() : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DoorAndVentsViewModel() as T
}
