/*
 * Builds AppSetupUseCase from small fakes and reads the first setup step its observable emits.
 * With no saved device, a signed-in user reaches Home if the app is configured and reconfiguration
 * if not. A signed-out user gets node-selection instructions when selection is required and
 * cloud-or-local pairing otherwise. A wall unit pairs locally whatever the sign-in state and has
 * Bluetooth switched on along the way.
 */
package au.com.valnetor.rvmaster.domain.appsetup

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.builtWithoutConstructor
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.bluetooth.BluetoothEnabler
import au.com.valnetor.rvmaster.domain.bluetooth.scan.OwnDeviceScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.bluetooth.scan.ScanAndConnectUseCase
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.remote.RemoteUser
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository
import au.com.valnetor.rvmaster.domain.saveddevice.CloudDeviceRepository
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppSetupUseCaseTest {

    /**
     * Only the authentication flag matters here; the suspending calls throw if reached, so a case
     * that tries to log in fails at once.
     */
    private class SignedIn(override val isAuthenticated: Boolean) : RemoteUser {
        override val email: String? = null
        override val id: String? = null
        override var name: String? = null
        override val isEmailVerified: Boolean? = true
        override fun authState(): Observable<Boolean> = Observable.just(isAuthenticated)
        override suspend fun login(email: String, password: String): Result<Unit> = error("unused")
        override suspend fun sendVerificationEmail(email: String, password: String): Result<Unit> = error("unused")
        override suspend fun sendResetPasswordEmail(email: String): Result<Unit> = error("unused")
        override suspend fun checkIfUserExists(onExists: () -> Unit, onError: (Throwable?) -> Unit) { error("unused") }
        override fun logout() {}
    }

    /**
     * One object fills both repository roles of GetDeviceDetailsUseCase, with every field null so
     * no device is saved.
     */
    private class NoSavedDevice : BluetoothDeviceRepository, CloudDeviceRepository {
        override var deviceAddress: String? = null
        override var deviceName: String? = null
        override var bleApiVersion: String? = null
        override var supportsWritingToExternalFlash: Boolean? = null
        override var isMiniNode: Boolean? = null
    }

    private class Configured(private val configured: Boolean) : AppConfiguration {
        override fun getCurrentVehicle(): Vehicle? = null
        override fun setCurrentVehicle(vehicle: Vehicle) {}
        override fun isAppConfigured() = configured
        override fun updateVehicleConfiguration(vehicle: Vehicle?) = false
    }

    /**
     * Enabling and disabling report success and flip enabled, so a test can read the adapter's
     * state afterwards.
     */
    private class Adapter(var enabled: Boolean) : BluetoothEnabler {
        override fun isBluetoothEnabled() = enabled
        override fun enableBluetooth() = true.also { enabled = true }
        override fun disableBluetooth() = true.also { enabled = false }
    }

    // No saved device in these cases, so the reconnect is never reached: an instance built without its
    // constructor stands in for the Bluetooth graph it would need.
    private val unusedReconnect: ScanAndConnectUseCase = builtWithoutConstructor(OwnDeviceScanAndConnectUseCase::class.java)

    /**
     * Every call on this proxy returns true, so each feature toggle reads as on; a method
     * returning anything but a Boolean would fail when called.
     */
    private val cloudAvailable = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureToggleRepository::class.java)) { _, _, _ -> true } as FeatureToggleRepository

    private fun firstStep(
        signedIn: Boolean,
        configured: Boolean = true,
        selectionRequired: Boolean = false,
        wallUnit: Boolean = false,
        adapter: Adapter = Adapter(true)
    ): AppSetupStep {
        val devices = NoSavedDevice()
        val details = GetDeviceDetailsUseCase(devices, devices)
        val connections = DeviceConnectionsUseCase(wallUnit, details, SignedIn(signedIn), cloudAvailable)
        return AppSetupUseCase(
            false, wallUnit, selectionRequired, unusedReconnect, connections, details, Configured(configured), adapter
        ).appSetupStepObservable().blockingFirst()
    }

    @Test
    fun pairedAppGoesHomeWhenConfiguredElseToReconfiguration() {
        // Even with node selection required, a signed-in configured app goes straight to Home.
        assertEquals(AppSetupStep.AppSetupComplete, firstStep(signedIn = true, selectionRequired = true))
        assertEquals(AppSetupStep.AttemptReconfiguration, firstStep(signedIn = true, configured = false))
    }

    @Test
    fun unpairedAppGoesToNodeSelectionOrPairing() {
        assertEquals(AppSetupStep.SelectRvNodeInstructionType, firstStep(signedIn = false, selectionRequired = true))
        // A signed-out app with no selection required pairs for either local or remote use.
        assertEquals(AppSetupStep.PairApp(ConnectionType.LOCAL_OR_REMOTE), firstStep(signedIn = false))
    }

    @Test
    fun wallUnitIgnoresCloudSignInPairsLocallyAndSwitchesBluetoothOn() {
        val adapter = Adapter(false)
        assertEquals(AppSetupStep.PairApp(ConnectionType.LOCAL_ONLY), firstStep(signedIn = true, wallUnit = true, adapter = adapter))
        // The adapter started off, and reaching the pairing step switched it on.
        assertTrue(adapter.enabled)
    }
}
