/*
 * Exposes the connection managers under their monitor interfaces, chooses the remote monitor by
 * device type, creates the shared Rx subjects and processors for internet state and Wi-Fi network
 * lists, and builds the one Retrofit client. The publishers are singletons, so code that pushes
 * into a subject and code that injects the matching Observable use the same object. Where one type
 * is bound more than once, @Named keys from the companion object keep the bindings apart, and
 * consumers must use the matching key.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.data.remote.client.ClientConnectionManager
import au.com.valnetor.rvmaster.data.remote.connection.InternetConnectionManager
import au.com.valnetor.rvmaster.data.remote.gateway.GatewayConnectionManager
import au.com.valnetor.rvmaster.data.winegard.WinegardRestService
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.domain.model.buildWinegardMoshi
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver
import au.com.valnetor.rvmaster.domain.remote.client.ClientConnectionMonitor
import au.com.valnetor.rvmaster.domain.remote.connection.AndroidWifiManager
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnectionMonitor
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase
import au.com.valnetor.rvmaster.domain.winegard.WinegardService
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import dagger.Lazy
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Suppress("unused")
@Module
class ConnectionModule {

    /**
     * Named because REMOTE_CONNECTION_MONITOR also binds SimpleConnectionMonitor; without both
     * qualifiers Dagger would report a duplicate binding.
     */
    @Singleton
    @Provides
    @Named(INTERNET_CONNECTION_MONITOR)
    fun provideSimpleInternetConnectionMonitor(internetConnectionManager: InternetConnectionManager): SimpleConnectionMonitor {
        return internetConnectionManager
    }

    @Provides
    @Singleton
    fun provideInternetConnectionMonitor(internetConnectionManager: InternetConnectionManager): InternetConnectionMonitor {
        return internetConnectionManager
    }

    @Provides
    @Singleton
    fun provideGatewayConnectionMonitor(gatewayConnectionManager: Lazy<GatewayConnectionManager>): GatewayConnectionMonitor {
        return gatewayConnectionManager.get()
    }

    @Provides
    @Singleton
    fun provideClientConnectionMonitor(clientConnectionManager: Lazy<ClientConnectionManager>): ClientConnectionMonitor {
        return clientConnectionManager.get()
    }

    /**
     * On a wall unit the gateway monitor is returned, otherwise the client monitor; only the
     * chosen Lazy has get() called, so this provider never requests the other monitor.
     */
    @Singleton
    @Provides
    @Named(REMOTE_CONNECTION_MONITOR)
    fun provideRemoteConnectionMonitor(
        @Named(ConstantsModule.IS_WALL_UNIT) isWallUnit: Boolean,
        gatewayConnectionMonitor: Lazy<GatewayConnectionMonitor>,
        clientConnectionMonitor: Lazy<ClientConnectionMonitor>
    ): SimpleConnectionMonitor {
        return if (isWallUnit) {
            gatewayConnectionMonitor.get()
        } else {
            clientConnectionMonitor.get()
        }
    }

    /**
     * Unscoped, so each injection point calls clientConnection() again instead of sharing one
     * cached Observable.
     */
    @Provides
    fun provideTransportModeObservable(clientConnectionObserver: ClientConnectionObserver): Observable<Transport.Mode> = clientConnectionObserver.clientConnection()

    @Provides
    @Named(DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE)
    fun provideDisableNonCloudControlsObservable(clientConnectionObserver: ClientConnectionObserver): Observable<Boolean> = clientConnectionObserver.disableNonCloudControls()

    @Provides
    @Named(ENABLE_WATER_PUMP_REMOTE_COMMANDS)
    fun provideDisableWaterPumpRemoteCommands(useCase: SupportedCommandsUseCase): Observable<Boolean> = useCase.observeSupportedCloudCommands()
        .map { it.waterPump }

    @Singleton
    @Provides
    fun providesWinegardConnector(winegardRestService: WinegardRestService): WinegardService {
        return winegardRestService
    }

    @Singleton
    @Provides
    fun providesInternetProtocol(internetConnectionManager: InternetConnectionManager): AndroidWifiManager {
        return internetConnectionManager
    }

    /**
     * The subject replays its latest value to each new subscriber, and the default
     * InternetConnection() gives subscribers a value before any real state is pushed.
     */
    @Provides
    @Singleton
    fun providesInternetStatePublisher() = BehaviorSubject.createDefault(InternetConnection())

    @Provides
    @Singleton
    fun providesInternetStateObservable(internetStatePublisher: BehaviorSubject<InternetConnection>): Observable<InternetConnection> = internetStatePublisher

    /**
     * A PublishProcessor replays nothing, so subscribers to the WINEGARD_WIFI_NETWORKS observable
     * see only lists emitted after they subscribe.
     */
    @Provides
    @Singleton
    fun providesWinegardAvailableWifiNetworksPublisher() = PublishProcessor.create<List<WifiNetwork>>()

    @Provides
    @Singleton
    @Named(WINEGARD_WIFI_NETWORKS)
    fun providesWinegardAvailableWifiNetworksObservable(winegardAvailableWifiNetworksPublisher: PublishProcessor<List<WifiNetwork>>): Observable<List<WifiNetwork>> = winegardAvailableWifiNetworksPublisher.toObservable()

    /**
     * Only Disconnected states pass the filter; as a singleton, every injector shares this one
     * filtered stream.
     */
    @Provides
    @Named(DISCONNECTION_OBSERVABLE)
    @Singleton
    fun provideDisconnectionObservable(bluetoothConnectionStateObserver: BluetoothConnectionStateObserver): Observable<BluetoothConnectionState> =
        bluetoothConnectionStateObserver.state().filter { it is BluetoothConnectionState.Disconnected }

    /**
     * Created with no default value, so subscribers get nothing until the first list is pushed,
     * and after that they get the latest list on subscribe. The LOCAL_WIFI_NETWORKS observable
     * reads from this subject.
     */
    @Provides
    @Singleton
    fun providesFoundWifiNetworksPublisher() = BehaviorSubject.create<List<WifiNetwork>>()

    /**
     * Shares its name with the observable below, and Dagger tells the two apart by type. Writers
     * inject this subject, and readers inject the Observable over it.
     */
    @Provides
    @Named(WIFI_ENABLED)
    @Singleton
    fun providesWifiEnabledPublisher() = BehaviorSubject.create<Boolean>()

    @Provides
    @Named(WIFI_ENABLED)
    @Singleton
    fun providesWifiEnabledObservable(@Named(WIFI_ENABLED) subject: BehaviorSubject<Boolean>): Observable<Boolean> = subject

    @Provides
    @Named(LOCAL_WIFI_NETWORKS)
    @Singleton
    fun providesFoundWifiNetworksObservable(wifiNetworksPublisher: BehaviorSubject<List<WifiNetwork>>): Observable<List<WifiNetwork>> = wifiNetworksPublisher

    /**
     * The base URL comes from the system property named by WINEGARD_BASE_URL_SETTING, or the
     * built-in default when that property is unset. Retrofit rejects a base URL without a trailing
     * "/", so an override must keep it. Connect and read time out after 60 seconds, Moshi decodes
     * bodies, and the coroutine adapter lets service methods return Deferred results.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        val httpClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(buildWinegardMoshi()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(System.getProperty(WINEGARD_BASE_URL_SETTING, "http://10.11.12.1/cgi-bin/luci/"))
            .client(httpClient)
            .build()
    }

    /**
     * Maps each state to whether it is ReadyToUse and drops repeats, so the states ReadyToUse,
     * ReadyToUse, Disconnected emit only true, false.
     */
    @Provides
    @Named(IS_LOCALLY_READY_TO_USE_OBSERVER)
    @Singleton
    fun provideIsLocallyReadyToUse(bluetooth: UpdateBluetoothConnectionStateUseCase): Observable<Boolean> =
        bluetooth.state().map { it is BluetoothConnectionState.ReadyToUse }.distinctUntilChanged()

    companion object {
        const val INTERNET_CONNECTION_MONITOR = "INTERNET_CONNECTION_MONITOR"
        const val REMOTE_CONNECTION_MONITOR = "REMOTE_CONNECTION_MONITOR"
        const val DISCONNECTION_OBSERVABLE = "DISCONNECTION_OBSERVABLE"
        const val WINEGARD_WIFI_NETWORKS = "WINEGARD_NETWORKS"
        const val WIFI_ENABLED = "WIFI_ENABLED"
        const val LOCAL_WIFI_NETWORKS = "LOCAL_WIFI_NETWORKS"
        const val DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE = "DISABLE_NON_CLOUD_CONTROLS_OBSERVABLE"
        const val ENABLE_WATER_PUMP_REMOTE_COMMANDS = "ENABLE_WATER_PUMP_REMOTE_COMMANDS"
        const val IS_LOCALLY_READY_TO_USE_OBSERVER = "IS_LOCALLY_READY_TO_USE_OBSERVER"
        const val WINEGARD_BASE_URL_SETTING = "rvmaster.winegard.baseUrl"
    }
}
