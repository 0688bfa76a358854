/*
 * Hands the injected RemoteAuthenticationViewModel to ViewModelProvider: create ignores modelClass
 * and casts that one instance to whatever type the caller asks for.
 */
package au.com.valnetor.rvmaster.presentation.remote.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class RemoteAuthenticationViewModelFactory @Inject constructor(
    private val viewModel: RemoteAuthenticationViewModel
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
