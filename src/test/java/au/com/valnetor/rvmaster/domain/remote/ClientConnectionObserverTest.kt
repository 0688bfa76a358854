/*
 * Checks how ClientConnectionObserver picks the transport mode from the local Bluetooth state and
 * a remote connection monitor, writes it to a TransportModeStore and decides whether non-cloud
 * controls are disabled. Local readiness wins over a remote connection, remote wins over nothing,
 * and with cloud off the remote monitor is never fetched. Evaluated modes come out only after a
 * 400 ms window on the virtual computation scheduler, so each test calls settle before reading the
 * store or the last emitted value.
 */
package au.com.valnetor.rvmaster.domain.remote

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.data.store.TransportModeStore
import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor
import au.com.valnetor.rvmaster.domain.Transport.Mode
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver
import com.google.firebase.Timestamp
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ClientConnectionObserverTest {

    private val scheduler = TestScheduler()
    private val local = UpdateBluetoothConnectionStateUseCase()
    /**
     * Remote connection flag, starting false; isConnected and connectionState both read it.
     */
    private val remoteStates = BehaviorSubject.createDefault(false)
    private val remote = object : SimpleConnectionMonitor {
        override fun isConnected() = remoteStates.value!!
        override fun connectionState(): Observable<Boolean> = remoteStates
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The proxy answers every FeatureToggleRepository call with cloud, so one flag sets all
     * toggles; the remote monitor is passed as a Lazy so a test can check it is never fetched.
     */
    private fun observer(store: TransportModeStore, cloud: Boolean, wallUnit: Boolean = false, monitor: Lazy<SimpleConnectionMonitor> = Lazy { remote }) =
        ClientConnectionObserver(
            wallUnit,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureToggleRepository::class.java)) { _, _, _ -> cloud } as FeatureToggleRepository,
            store, BluetoothConnectionStateObserver(local), monitor, Observable.never()
        )

    private fun settle() = scheduler.advanceTimeBy(400, TimeUnit.MILLISECONDS)

    @Test
    fun withCloudLocalWinsThenRemoteThenDisconnected() {
        val store = TransportModeStore(false).apply { mode = Mode.LOCAL }
        val modes = observer(store, cloud = true).clientConnection().test()
        // The stored mode comes first; the evaluated ones wait for the 400 ms window.
        modes.assertValues(Mode.LOCAL)
        // A second observer on the same store; after the window, with neither link up, it writes
        // DISCONNECTED over the stored LOCAL.
        val disabled = observer(store, cloud = true).disableNonCloudControls().test()
        settle()
        assertEquals(Mode.DISCONNECTED, store.mode)

        remoteStates.onNext(true)
        settle()
        assertEquals(Mode.REMOTE, store.mode)
        // With only remote up the mode is REMOTE and non-cloud controls are disabled.
        assertEquals(true, disabled.values().last())

        local.update(BluetoothConnectionState.ReadyToUse(Timestamp.now()))
        settle()
        // Local readiness takes over although remote is still connected, controls are enabled
        // again, and the first observer's stream follows too.
        assertEquals(Mode.LOCAL, store.mode)
        assertEquals(Mode.LOCAL, modes.values().last())
        assertEquals(false, disabled.values().last())

        local.update(BluetoothConnectionState.Disconnected())
        settle()
        // Losing local falls back to REMOTE while the remote flag is still true.
        assertEquals(Mode.REMOTE, modes.values().last())
    }

    @Test
    fun withoutCloudTheRemoteMonitorIsNeverAskedAndOnlyLocalCounts() {
        val store = TransportModeStore(false)
        remoteStates.onNext(true)
        // The Lazy throws if fetched, so assertNoErrors below shows the remote monitor was never
        // used, even with remote connected.
        val modes = observer(store, cloud = false, monitor = Lazy { error("remote monitor used without cloud") }).clientConnection().test()
        settle()
        assertEquals(Mode.DISCONNECTED, modes.values().last())

        local.update(BluetoothConnectionState.ReadyToUse(Timestamp.now()))
        settle()
        assertEquals(Mode.LOCAL, modes.values().last())
        modes.assertNoErrors()
    }

    @Test
    fun wallUnitOnlyReportsTheStoredModeAndNeverDisablesControls() {
        val store = TransportModeStore(true)
        store.mode = Mode.REMOTE
        // For a wall unit each stream emits one value and completes: DISCONNECTED for the mode
        // although the store was set to REMOTE, and false for disabling controls.
        observer(store, cloud = true, wallUnit = true).clientConnection().test().assertResult(Mode.DISCONNECTED)
        observer(store, cloud = true, wallUnit = true).disableNonCloudControls().test().assertResult(false)
    }
}
