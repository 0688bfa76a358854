/*
 * Watches the app-settings stream and, whenever a tire temperature or pressure threshold arrives
 * marked invalid while neither threshold is unknown, sends one TireSensorSettingsCommand through
 * the transport use case. The command carries each valid value unchanged and a fixed fallback for
 * each invalid one. start() subscribes on the IO thread and stores the subscription. stop()
 * disposes it.
 */
package au.com.valnetor.rvmaster.domain.sensor

import au.com.valnetor.rvmaster.application.extensions.subscribeOnIoThread
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * - Threshold values are propagated up the application as valid/invalid/unknown 'ValidatedDouble' values
 *
 * - What we want to do is listen on app settings updates and send latest valid values in one message to overwrite
 *   invalid state in the sensor
 * */
class TPMSThresholdWatchdogUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val commonAppSettingsObservable: Observable<CommonAppSettings>
) {
    /**
     * Holds the live subscription between start() and stop(); it is null whenever the watchdog is
     * not running.
     */
    private var validatorWatchdogDisposable: Disposable? = null

    fun start() {
        validatorWatchdogDisposable =
            commonAppSettingsObservable
                .subscribeOnIoThread()
                .filter {
                    // Lets settings through only when at least one threshold is Invalid; updates
                    // where both are Valid need no correction.
                    it.maximumThresholdTireTemperature is ValidatedDouble.Invalid || it.minimumThresholdTirePressure is ValidatedDouble.Invalid
                }
                .filter {
                    // Then drops any update where either threshold is still Unknown, so a write
                    // waits until both have been reported. Example: temperature Invalid, pressure
                    // Unknown is skipped; temperature Invalid, pressure Valid passes.
                    it.maximumThresholdTireTemperature !is ValidatedDouble.Unknown
                        && it.minimumThresholdTirePressure !is ValidatedDouble.Unknown
                }
                .subscribe { sensorsSettings ->
                    Timber.v("Errant TMPS thresholds found. $sensorsSettings")

                    // A Valid temperature keeps its value, and anything else is replaced by the
                    // fixed fallback.
                    val temp = when (val temp = sensorsSettings.maximumThresholdTireTemperature) {
                        is ValidatedDouble.Valid -> temp.value
                        else -> 68.333
                    }.toDouble()

                    // Pressure follows the same rule. Example: pressure Valid(x) with temperature
                    // Invalid yields a command of (x, fallback temperature), so the good value is
                    // rewritten as it is alongside the correction.
                    val pressure = when (val pressure = sensorsSettings.minimumThresholdTirePressure) {
                        is ValidatedDouble.Valid -> pressure.value
                        else -> 482.633
                    }.toDouble()

                    // The constructor takes pressure first, then temperature.
                    TireSensorSettingsCommand(pressure, temp).let {
                        Timber.v("Writing valid values to CN103: $it")

                        transportActionUseCase.sendCommand(it)
                    }
                }
    }

    fun stop() {
        // Disposing ends the settings subscription, so no further commands are sent.
        validatorWatchdogDisposable?.dispose()
        // Clearing the reference makes a repeated stop() a no-op.
        validatorWatchdogDisposable = null
    }
}
