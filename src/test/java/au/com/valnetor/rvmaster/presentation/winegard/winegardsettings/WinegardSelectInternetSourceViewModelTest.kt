/*
 * Tests WinegardSelectInternetSourceViewModel with no router behind it. The view model is given
 * subjects the test feeds by hand: the connection state, the phone's Wi-Fi flag and the scanned
 * networks. The test checks that winegardControlsEnabled follows the Wi-Fi flag while the router
 * stays set up and connected. Rx schedulers are replaced with trampoline before each test and
 * restored after it, so every emission is handled on the test thread before the next line runs.
 */
package au.com.valnetor.rvmaster.presentation.winegard.winegardsettings

import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard.ConnectionState.Connected
import au.com.valnetor.rvmaster.domain.remote.connection.model.Winegard.ConnectionState.WinegardInternetSource
import au.com.valnetor.rvmaster.domain.winegard.WinegardUseCase
import au.com.valnetor.rvmaster.domain.winegard.winegardUseCaseOver
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WinegardSelectInternetSourceViewModelTest {

    /**
     * The same error-state use case goes to both the ErrorStateObserver and the use case, so both
     * work on one error state.
     */
    private val errors = UpdateErrorStateUseCase()

    @Before
    fun setUp() {
        // Trampoline runs each task at once on the calling thread, so no work scheduled on io or
        // the main thread can finish after an assertion has read its value.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The init handler covers the first lookup of the main-thread scheduler; the handler on
        // the next line covers every later lookup.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting keeps the trampoline schedulers from carrying over into other tests that run
        // in the same process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    // The use case's own state stays empty, so the view model's start asks the router nothing.
    private fun useCase(): WinegardUseCase = winegardUseCaseOver(errors, BehaviorSubject.create())

    @Test
    fun controlsAreEnabledWhileTheRouterIsReachableAndWifiIsOn() {
        val states = BehaviorSubject.createDefault(
            InternetConnection(true, Winegard.IsSetup("WG-1", Connected(WinegardInternetSource.Wifi("Home"), "WiFi"), null))
        )
        val wifiEnabled = BehaviorSubject.createDefault(true)
        val viewModel = WinegardSelectInternetSourceViewModel(
            ErrorStateObserver(errors), useCase(), states, wifiEnabled, BehaviorSubject.create<List<WifiNetwork>>()
        )
        // Read right after construction: with trampoline schedulers, the connected state and the
        // true Wi-Fi flag have already been combined.
        assertEquals(true, viewModel.winegardControlsEnabled().value)

        // Only the Wi-Fi flag changes, so the value has to turn false and back to true with the
        // router still connected.
        wifiEnabled.onNext(false)
        assertEquals(false, viewModel.winegardControlsEnabled().value)
        wifiEnabled.onNext(true)
        assertEquals(true, viewModel.winegardControlsEnabled().value)
    }
}
