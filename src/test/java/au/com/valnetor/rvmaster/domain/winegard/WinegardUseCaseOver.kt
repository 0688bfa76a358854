/*
 * Builds a WinegardUseCase for tests, with fakes around it. The Wi-Fi manager does nothing and
 * reports false for both of its checks. The connection monitor always reports being online on the
 * network "WG-1". The repository starts with no router network name. Only the REST service is
 * real, built from ConnectionModule's Retrofit, so callers set the base URL setting before calling
 * this.
 */
package au.com.valnetor.rvmaster.domain.winegard

import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule
import au.com.valnetor.rvmaster.data.winegard.WinegardRestService
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.remote.connection.AndroidWifiManager
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnectionMonitor
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject

/**
 * The app's router use case over [states], talking to the router at the base URL setting, on a phone joined to the
 * router's network "WG-1".
 */
fun winegardUseCaseOver(errors: UpdateErrorStateUseCase, states: BehaviorSubject<InternetConnection>): WinegardUseCase {
    val wifi = object : AndroidWifiManager {
        override fun connectToWifiNetwork(ssid: String, password: String) {}
        override fun connectToPreconfiguredWifiNetwork(ssid: String) = false
        override fun scanForWifiNetworks() = false
    }
    val monitor = object : InternetConnectionMonitor {
        override fun isConnected() = true
        override fun connectionState(): Observable<Boolean> = Observable.just(true)
        override suspend fun canAccessInternet() = true
        override val connectedWifiNetworkName: String? = "WG-1"
    }
    val repository = object : WinegardRepository { override var winegardNetworkName: String? = null }
    // The same states subject fills two constructor parameters, and a fresh PublishProcessor with
    // nothing emitted fills the last one.
    return WinegardUseCase(
        wifi, monitor, WinegardRestService(ConnectionModule().provideRetrofit()), errors, states, states, repository,
        PublishProcessor.create()
    )
}
