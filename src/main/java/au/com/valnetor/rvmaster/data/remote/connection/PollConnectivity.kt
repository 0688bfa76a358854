/*
 * Re-checks internet access and republishes the current connection with only canAccessInternet
 * replaced. If nothing has been published yet, no check runs and nothing is emitted.
 */
package au.com.valnetor.rvmaster.data.remote.connection

import timber.log.Timber

suspend fun InternetConnectionManager.pollConnectivity() {
    Timber.v("RVM_WINEGARD: Polling connectivity…")
    this.internetConnectionStatePublisher
        .value
        ?.let {
            it.copy(canAccessInternet = canAccessInternet())
        }?.let { internetConnection ->
            Timber.v("RVM_WINEGARD: Publishing new InternetConnection from polling function: $internetConnection")
            this.internetConnectionStatePublisher.onNext(internetConnection)
        }
}
