/*
 * Creates a fresh DimScreenViewModel around the injected DimScreenUseCase on each create call, for
 * any modelClass; the cast to T is unchecked and its warning is not suppressed.
 */
package au.com.valnetor.rvmaster.presentation.common.dimscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.valnetor.rvmaster.domain.DimScreenUseCase

import javax.inject.Inject

class DimScreenViewModelFactory @Inject constructor(
    private val dimScreenUseCase: DimScreenUseCase
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DimScreenViewModel(dimScreenUseCase) as T
    }
}
