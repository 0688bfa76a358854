/*
 * Reports the app as remotely connected only while the internet monitor reports a connection, the
 * Firebase user is authenticated and the feature toggle says the cloud is available. The
 * synchronous check reads all three values at call time. The reactive state reruns that same check
 * whenever the internet monitor or the auth state emits.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor

import io.reactivex.Observable

import timber.log.Timber

/**
 * We're fully connected only when the internet is reachable, the user is authenticated
 * and the cloud is available.
 */
abstract class RemoteConnectionManager(private val featureToggleRepository: FeatureToggleRepository,
                                       private val internetConnectionMonitor: SimpleConnectionMonitor,
                                       private val firebaseUser: FirebaseUser) : SimpleConnectionMonitor {

    override fun isConnected(): Boolean {
        return isConnectedInternal()
    }

    private fun isConnectedInternal(): Boolean {
        val connected = internetConnectionMonitor.isConnected()
        val authenticated = firebaseUser.isAuthenticated
        val cloudAvailable = featureToggleRepository.isCloudAvailable
        Timber.d("We are connected to wifi? $connected We are authenticated? $authenticated Cloud is available? $cloudAvailable")
        val fullyConnected = connected && authenticated && cloudAvailable
        Timber.d("We are fully connected? $fullyConnected")
        return fullyConnected
    }

    /**
     * The values emitted by the merged streams are ignored, and each emission triggers a fresh
     * read of all three conditions. A change in cloud availability alone therefore produces no
     * emission. For example, internet emitting true while unauthenticated yields false, and
     * distinctUntilChanged drops any repeated false.
     */
    override fun connectionState(): Observable<Boolean> {
        return Observable.merge(internetConnectionMonitor.connectionState(),
                                firebaseUser.authState().distinctUntilChanged())
                         .map {
                             val fullyConnected = isConnectedInternal()
                             Timber.tag("RVM_CLOUD").v("RemoteConnectionManager is fully remotely connected: $fullyConnected")
                             fullyConnected
                         }
                         .distinctUntilChanged()
    }
}
