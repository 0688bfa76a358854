/*
 * Returns the one injected StandardJacksLevellingViewModel from every create call and ignores
 * modelClass, so every caller shares it.
 */
package au.com.valnetor.rvmaster.presentation.levelling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class StandardJacksLevellingViewModelFactory @Inject constructor(
    private val viewModel: StandardJacksLevellingViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
