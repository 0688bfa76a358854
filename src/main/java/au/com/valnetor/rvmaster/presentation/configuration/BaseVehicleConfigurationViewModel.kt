/*
 * Base for vehicle configuration view models: shows or hides a shared loading indicator and turns
 * errors into on-screen messages. On construction it subscribes to the error state stream. Each
 * error clears the loading indicator and, unless suppressed, becomes a message for a chosen set of
 * exception types and origins. Subclasses drive the indicator through showLoadingIndicator, and
 * onCleared hides it and ends the subscription.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.exception.BluetoothConnectionException
import au.com.valnetor.rvmaster.domain.exception.LocalExceptionOrigin
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.exception.RvmnCommunicationException
import au.com.valnetor.rvmaster.domain.exception.TimeoutException
import au.com.valnetor.rvmaster.presentation.common.BaseViewModel
import au.com.valnetor.rvmaster.presentation.common.screenaction.Navigation
import au.com.valnetor.rvmaster.presentation.common.showmessage.message
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver

import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class BaseVehicleConfigurationViewModel(errorStateObserver: ErrorStateObserver) : BaseViewModel() {

    enum class NavigationAction : Navigation.Action {
        HOME_SCREEN
    }

    /**
     * Backing state for loadingIndicator(). Errors set it to false and subclasses set it through
     * showLoadingIndicator.
     */
    private val loadingIndicator = MutableLiveData<Boolean>()
    /**
     * Subclasses may override this. It is read on each error, so a change takes effect for the
     * next error.
     */
    open var shouldNotShowErrorMessage = false
    private val errorSubscription: Disposable

    /**
     * The subscription is made during construction and kept in errorSubscription so that onCleared
     * can dispose it. The indicator is set with value, which LiveData allows only on the main
     * thread.
     */
    init {
        errorSubscription = errorStateObserver
            .stateSkipCurrent()
            .subscribeIoObserveMain()
            .subscribe { error: RvMasterException ->
                loadingIndicator.value = false
                // When suppressed, the loading indicator is still cleared but no message is shown.
                if (!shouldNotShowErrorMessage) {
                    when (error) {
                        is BluetoothConnectionException -> {
                            // Bluetooth errors from these four origins stay silent, and any other
                            // origin shows the error's display message.
                            when (error.origin) {
                                is LocalExceptionOrigin.Authentication,
                                is LocalExceptionOrigin.RequestRead,
                                is LocalExceptionOrigin.ResponseNotification,
                                is LocalExceptionOrigin.RxErrorHandler -> {
                                    // no message for these origins
                                }
                                else -> display(message(error.displayMessageId))
                            }
                        }
                        is TimeoutException -> display(message(error.displayMessageId))
                        is RvmnCommunicationException -> {
                            // Communication errors show a message only when the origin is
                            // CommandWrite.
                            when (error.origin) {
                                is LocalExceptionOrigin.CommandWrite -> {
                                    display(message(error.displayMessageId))
                                }
                                else -> {
                                    // other origins are not shown
                                }
                            }
                        }
                        else -> Timber.wtf(error, "UNEXPECTED ERROR ?!?!")
                    }
                }
            }
    }

    /**
     * Exposed as read-only LiveData so observers cannot change it.
     */
    fun loadingIndicator(): LiveData<Boolean> = loadingIndicator

    protected fun showLoadingIndicator(show: Boolean) {
        // postValue works from any thread. If several posts arrive before the main thread runs,
        // only the last value is delivered.
        loadingIndicator.postValue(show)
    }

    override fun onCleared() {
        super.onCleared()
        // The indicator is hidden before disposal so that it does not stay on.
        showLoadingIndicator(false)
        errorSubscription.dispose()
    }

}
