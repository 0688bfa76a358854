/*
 * Drives WinegardUseCase against a MockWebServer standing in for the router's web interface. The
 * test itself plays the router's reported state by pushing InternetConnection values into the
 * shared states subject. Two tests add a Wi-Fi network on the router, report a reboot, and check
 * whether an error is raised depending on which network the router rejoins; a third checks how a
 * status reply becomes the connected state. setUp must start the server and set the base URL
 * property before building the use case, because the use case's Retrofit is created at that point.
 */
package au.com.valnetor.rvmaster.domain.winegard

import au.com.valnetor.rvmaster.FromStart
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule
import au.com.valnetor.rvmaster.application.util.getCurrentMillis
import au.com.valnetor.rvmaster.data.exception.WinegardException
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiSecurity
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard.ConnectionState.Connected
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard.ConnectionState.WinegardInternetSource
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class WinegardUseCaseTest {

    /**
     * Answers requests with the responses each test queues, in order, and records each request for
     * takeRequest.
     */
    private val router = MockWebServer()
    private val states = BehaviorSubject.create<InternetConnection>()
    private val errors = UpdateErrorStateUseCase()
    private lateinit var useCase: WinegardUseCase

    @Before
    fun setUp() {
        // Computation work goes to a TestScheduler that nothing here advances, so timers on it
        // never fire during a test; main-thread work runs at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        router.start()
        // Points the use case's REST client at the mock server under /cgi-bin/luci/.
        System.setProperty(ConnectionModule.WINEGARD_BASE_URL_SETTING, router.url("/cgi-bin/luci/").toString())
        useCase = winegardUseCaseOver(errors, states)
    }

    @After
    fun tearDown() {
        FromStart.localNetwork()
        router.shutdown()
        // The plugins are reset last so the scheduler overrides do not carry into other test
        // classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Reports the router as set up on network "WG-1" in the given state, with the optional
     * configuration time.
     */
    private fun routerIs(state: Winegard.ConnectionState, configuredAt: Long? = null) =
        states.onNext(InternetConnection(true, Winegard.IsSetup("WG-1", state, configuredAt)))

    /** Adds "Camp" on the router, which reboots and comes back on the Wi-Fi network [joined]. */
    private fun addCampThenRouterRejoins(joined: String) {
        // Starting point: the router is connected through the Wi-Fi network "Home".
        routerIs(Connected(WinegardInternetSource.Wifi("Home"), "WiFi"))
        router.enqueue(MockResponse().setBody("""{"task":"success"}"""))
        // Subscribed before connecting; the test then waits for one true value instead of reading
        // it at once.
        val added = useCase.observeIfNewNetworkIsSet().test()
        useCase.connectToWifiNetwork("Camp", WifiSecurity.WPA2, "pw")
        added.awaitCount(1).assertValue(true)
        // The body the router receives: the SSID, the security as "WPA2" and the key.
        assertEquals(
            """{"ConnectToWifi":{"SSID":"Camp","Encrypt":"WPA2","Key":"pw"},"resourceid":"102"}""",
            router.takeRequest().body.readUtf8()
        )
        // The reboot is reported as a disconnect and then a reconnect, both stamped with the same
        // current time.
        val rebootedAt = getCurrentMillis()
        routerIs(Winegard.ConnectionState.Disconnected, rebootedAt)
        routerIs(Connected(WinegardInternetSource.Wifi(joined), "WiFi"), rebootedAt)
    }

    @Test
    fun routerBackOnAnotherNetworkAfterAddingOneMeansWrongCredentials() {
        addCampThenRouterRejoins("Home")
        // Coming back on "Home" after "Camp" was added leaves a WinegardRemoteWifiException as the
        // current error.
        assertTrue(errors.currentState is WinegardException.WinegardRemoteWifiException)
    }

    @Test
    fun routerBackOnTheAddedNetworkRaisesNoError() {
        addCampThenRouterRejoins("Camp")
        // Coming back on "Camp" leaves the error state never set.
        assertFalse(errors.isCurrentStateInitialised())
    }

    @Test
    fun statusReplyBecomesTheConnectedState() {
        routerIs(Connected(null, null))
        router.enqueue(
            MockResponse().setBody(
                """{"task":"success","status":{"connect_status":"connected","internet_status":"4G","current_connection":"x",""" +
                    """"sta2ghz":{"encrypt":"WPA2","ssid":"Camp","disabled":false},"modem":{"carrier":"Telstra","disabled":false}}}"""
            )
        )
        // A BehaviorSubject replays its current value to a new subscriber, so the first value seen
        // is the state pushed above; awaitCount(2) then waits for the state the use case pushes
        // after the reply.
        val seen = states.test()
        useCase.refreshCurrentWinegardState()
        seen.awaitCount(2)
        // With "internet_status" "4G", the result is a cellular source labelled "4G", even though
        // the reply also lists a Wi-Fi SSID; the configuration time stays null.
        assertEquals(
            InternetConnection(true, Winegard.IsSetup("WG-1", Connected(WinegardInternetSource.Cellular, "4G"), null)),
            seen.values().last()
        )
    }
}
