/*
 * Periodically checks that the signed-in remote account still has valid credentials, but only
 * while the transport mode is LOCAL or DISCONNECTED. Any other mode stops the timer, and so does
 * clear. The timer also ends by itself once the error state reports an AccountDeletedException.
 */
package au.com.valnetor.rvmaster.data.remote.client

import au.com.valnetor.rvmaster.application.extensions.observeOnMainThread
import au.com.valnetor.rvmaster.data.remote.AuthenticatedFirebaseTransport
import au.com.valnetor.rvmaster.data.remote.FirebaseUser
import au.com.valnetor.rvmaster.data.remote.exception.AccountDeletedException
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import timber.log.Timber

class RemoteAccountWatchdog(private val authenticatedFirebaseTransport: AuthenticatedFirebaseTransport,
                            private val errorStateUseCase: UpdateErrorStateUseCase,
                            private val firebaseUser: FirebaseUser) {

    /**
     * This starts out disposed, so the first LOCAL or DISCONNECTED mode starts the timer.
     */
    private var remoteAccountValidityDisposable: Disposable = Disposables.disposed()

    fun onModeReceived(mode: Transport.Mode) {
        Timber.d("Received a mode: $mode")
        when (mode) {
            Transport.Mode.LOCAL, Transport.Mode.DISCONNECTED -> {
                // A running timer is left as is, so repeated LOCAL or DISCONNECTED modes never
                // start a second one. Once takeUntil completes the stream, isDisposed reads true,
                // and the next such mode restarts it.
                if (remoteAccountValidityDisposable.isDisposed) {
                    Timber.d("We're going to start up the watchdog")
                    // The first check comes QUERY_PERIOD minutes after start, not immediately.
                    // Ticks that arrive while unauthenticated are skipped without stopping the
                    // timer.
                    remoteAccountValidityDisposable = Observable.interval(QUERY_PERIOD, TimeUnit.MINUTES)
                        .takeUntil(errorStateUseCase.state().filter { it is AccountDeletedException })
                        .filter { firebaseUser.isAuthenticated }
                        .observeOnMainThread()
                        .subscribe {
                            Timber.d("Checking for a valid account")
                            authenticatedFirebaseTransport.checkForValidCredentials()
                        }
                }
            }
            else -> {
                Timber.d("We're not monitoring for user validity")
                remoteAccountValidityDisposable.dispose()
            }
        }
    }

    fun clear() {
        remoteAccountValidityDisposable.dispose()
    }

    companion object {
        const val QUERY_PERIOD = 15L
    }
}
