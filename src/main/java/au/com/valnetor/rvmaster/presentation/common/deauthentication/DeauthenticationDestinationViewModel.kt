/*
 * Turns navigation caused by an authentication failure into one displayed message, using the
 * custom authentication error string resource.
 */
package au.com.valnetor.rvmaster.presentation.common.deauthentication

import android.annotation.SuppressLint
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import javax.inject.Inject

class DeauthenticationDestinationViewModel @Inject constructor(

) : BaseViewModel()
 {

    @SuppressLint("CheckResult")
    fun onNavigatingFromAuthError() {
        // The message is passed to display from the base view model, which delivers it to
        // whichever observer setupMessageObserving registered.
        display(message(R.string.error_custom_authentication))
    }

    override fun onCleared() {
        super.onCleared()
    }
}
