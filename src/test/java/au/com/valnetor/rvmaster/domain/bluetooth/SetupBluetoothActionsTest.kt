/*
 * Runs SetupBluetoothUseCase against a BluetoothSetupManager that grants permissions and location
 * but refuses to turn Bluetooth on. Only the Bluetooth-enabled reading changes during a test.
 * Every failure cause the use case publishes is collected into a list. The use case works on its
 * own threads, so the tests poll with until instead of asserting at once. The first test turns
 * Bluetooth on during a background-then-foreground cycle and waits for the refused action to run.
 * The second checks the cause published when the enabled reading is null.
 */
package au.com.valnetor.rvmaster.domain.bluetooth

import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause
import au.com.valnetor.rvmaster.presentation.common.BluetoothEnabledStateObserver
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetupBluetoothActionsTest {

    /**
     * Written by the test thread and read through isBluetoothEnabled on the use case's thread, so
     * it is volatile to make each write visible there. Null is the reading the second test uses
     * for a device without Bluetooth hardware.
     */
    @Volatile private var bluetoothOn: Boolean? = false
    /**
     * Starts false, meaning the app is in the foreground. The first test emits true then false to
     * mark leaving and returning.
     */
    private val background = BehaviorSubject.createDefault(false)
    /**
     * Copy-on-write so the subscriber can append from the publishing thread while the test thread
     * polls and reads it.
     */
    private val failures = CopyOnWriteArrayList<BluetoothSetupFailureCause>()

    private val manager = object : BluetoothSetupManager {
        override fun requestBluetoothPermissionsAsync(giveReason: Boolean): Deferred<Boolean> = CompletableDeferred(true)
        // The user refuses to turn Bluetooth on when asked.
        override fun enableBluetoothAsync(giveReason: Boolean): Deferred<Boolean> = CompletableDeferred(false)
        override fun bluetoothPermissionsAlreadyGranted() = true
        override fun isBluetoothEnabled(): Boolean? = bluetoothOn
        override fun enableLocationServicesAsync(giveReason: Boolean): Deferred<Boolean> = CompletableDeferred(true)
        override fun getLocationServicesAreEnabled() = true
    }

    private fun useCase(): SetupBluetoothUseCase {
        // Every method of this proxy answers false, whatever its arguments.
        val enabler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BluetoothEnabler::class.java)) { _, _, _ -> false } as BluetoothEnabler
        val failurePublisher = PublishProcessor.create<BluetoothSetupFailureCause>()
        // Subscribed before the use case exists, because a PublishProcessor does not replay to
        // late subscribers.
        failurePublisher.subscribe { failures.add(it) }
        return SetupBluetoothUseCase(
            false, manager, BluetoothEnabledStateObserver(UpdateBluetoothEnabledStateUseCase()), enabler, failurePublisher, background
        )
    }

    /**
     * Re-checks every 20 ms and fails with the given description once 20 seconds pass without the
     * check holding.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun anActionRefusedWithBluetoothOffRunsOnceTheUserComesBackWithBluetoothOn() {
        val setup = useCase()
        var runs = 0
        setup.invokeBluetoothAction("connect") { runs++ }
        until("the Bluetooth-off failure") { failures.isNotEmpty() }
        assertEquals(BluetoothSetupFailureCause.BluetoothTurnedOff, failures.single())

        // The user leaves the app, turns Bluetooth on in the system settings and comes back.
        background.onNext(true)
        // Set between the two background emissions, so Bluetooth already reads as on by the time
        // the app reports being back in the foreground.
        bluetoothOn = true
        background.onNext(false)
        until("the action to run") { runs == 1 }
    }

    @Test
    fun withoutBluetoothHardwareTheFailureIsPublished() {
        // Set before the use case is built, so even the first enabled reading it takes is null.
        bluetoothOn = null
        val setup = useCase()
        setup.invokeBluetoothAction("connect") { }
        until("the not-supported failure") { failures.isNotEmpty() }
        assertEquals(BluetoothSetupFailureCause.BluetoothNotSupportedOnThisDevice, failures.single())
    }
}
