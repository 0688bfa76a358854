/*
 * Checks that TPMSThresholdWatchdogUseCase sends a tire settings command only for settings whose
 * two thresholds are both known and at least one is invalid, replacing each invalid value with a
 * fixed fallback and keeping valid ones.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class TPMSThresholdWatchdogUseCaseTest {
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun onlyKnownSettingsWithAnInvalidThresholdAreRewrittenWithFallbacks() {
        // Trampoline IO makes start handle all four settings before it returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val sent = mutableListOf<Any>()
        val transport = object : TransportActionable {
            override fun sendCommand(command: au.com.valnetor.rvmaster.domain.Command) { sent += command }
            override fun sendRequest(request: au.com.valnetor.rvmaster.domain.Request) {}
        }
        val valid = ValidatedDouble.Valid(300.0)
        val settings = Observable.just(
            CommonAppSettings(valid, ValidatedDouble.Valid(50.0)),
            CommonAppSettings(ValidatedDouble.Invalid(1.0), ValidatedDouble.Unknown()),
            CommonAppSettings(valid, ValidatedDouble.Invalid(999.0)),
            CommonAppSettings(ValidatedDouble.Invalid(1.0), ValidatedDouble.Invalid(999.0))
        )
        TPMSThresholdWatchdogUseCase(transport, settings).start()
        // Both valid sends nothing, and an Unknown second value sends nothing; invalid 999 becomes
        // 68.333 beside the valid 300, and with both invalid the first becomes 482.633 as well.
        assertEquals(listOf(TireSensorSettingsCommand(300.0, 68.333), TireSensorSettingsCommand(482.633, 68.333)), sent)
    }
}
