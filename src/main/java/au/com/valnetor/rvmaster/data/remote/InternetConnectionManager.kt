/*
 * Tracks internet availability: a connectivity broadcast receiver reports link changes, and each
 * one is handled inside launch. A lost link publishes false at once, while a present link is
 * confirmed with isOnline before the result is published. The latest result is cached for
 * isConnected and pushed through a BehaviorSubject that connectionState exposes.
 */
package au.com.valnetor.rvmaster.data.remote

import android.content.Context
import android.content.IntentFilter

import au.com.valnetor.rvmaster.application.extensions.launch
import au.com.valnetor.rvmaster.data.wifi.NetworkConnectionManager
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class InternetConnectionManager @Inject constructor(context: Context) : NetworkConnectionManager(), SimpleConnectionMonitor {
    private var connected: Boolean = false
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. Until the first broadcast
     * it holds no value, so subscribers wait and isConnected reports false.
     */
    private val connectionStatePublisher: BehaviorSubject<Boolean> by lazy { BehaviorSubject.create<Boolean>() }
    private val connectionChangeReceiver = InternetConnectionChangeReceiver {
        launch {
            Timber.tag("RVM_CLOUD").v("InternetConnectionManager is connected: $it")
            if (!it) {
                connected = false
                connectionStatePublisher.onNext(false)
                return@launch
            }
            // A network link alone is not enough; check that the internet is actually reachable
            connected = isOnline()
            connectionStatePublisher.onNext(connected)
        }
    }

    init {
        context.registerReceiver(connectionChangeReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun isConnected() = connected

    override fun connectionState(): Observable<Boolean> = connectionStatePublisher.serialize()!!
}
