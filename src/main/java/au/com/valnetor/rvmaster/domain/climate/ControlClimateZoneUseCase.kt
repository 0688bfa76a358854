/*
 * Turns each user climate control into a command for one zone and sends it through the transport
 * action use case. Most controls send at once. A desired temperature change is instead marked
 * pending right away and sent only after throttleInterval milliseconds pass with no newer
 * temperature change. The temperatureControlSubscriptions handle links consecutive temperature
 * calls, so each call cancels the previous timer.
 */
package au.com.valnetor.rvmaster.domain.climate

import au.com.valnetor.rvmaster.application.extensions.disposeIfNotDisposed
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Publishes a climate zone command UI control intent to the environment
 * Temperature control commands are debounced before they are sent
 */
class ControlClimateZoneUseCase @Inject constructor (
    @param:Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val updateNodeStateUseCase : UpdateNodeStateUseCase,
    @param:Named("COMMAND_THROTTLE_MILLIS") private val throttleInterval: Long
) {
    /**
     * Starts disposed so the first temperature call has nothing to cancel.
     */
    private var temperatureControlSubscriptions: Disposable = Disposables.disposed()

    fun switchOnOff(isOn: Boolean, climateZoneIndex: Int) {
        // Sends the opposite of isOn, so a caller passing the zone's current on state gets a
        // toggle.
        transportActionUseCase.sendCommand(ClimateOnOffCommand(!isOn, climateZoneIndex))
    }

    fun setMode(mode: ClimateZoneState.Mode, climateZoneIndex: Int) {
        transportActionUseCase.sendCommand(ClimateModeCommand(mode, climateZoneIndex))
    }

    fun setFanSpeed(fanSpeed: ClimateZoneState.FanSpeed, climateZoneIndex: Int) {
        transportActionUseCase.sendCommand(ClimateFanSpeedCommand(fanSpeed, climateZoneIndex))
    }

    fun setFurnaceFanSpeed(furnaceModeFanSpeed: ClimateZoneState.FurnaceModeFanSpeed, climateZoneIndex: Int) {
        transportActionUseCase.sendCommand(ClimateFanInFurnaceCommand(climateZoneIndex, furnaceModeFanSpeed))
    }

    fun setHeatSource(heatSource: ClimateZoneState.HeatSource, climateZoneIndex: Int) {
        transportActionUseCase.sendCommand(ClimateHeatSourceCommand(heatSource, climateZoneIndex))
    }

    fun adjustDesiredTemperature(newDesiredTemperatureInCelsius: Float, climateZoneIndex: Int) {
        // Example: with a 300 ms interval, calls at 0 and 100 ms dispose the first timer, so only
        // the second value is sent, at about 400 ms.
        temperatureControlSubscriptions.disposeIfNotDisposed()

        val climateTemperatureCommand = ClimateDesiredTemperatureCommand(newDesiredTemperatureInCelsius, climateZoneIndex)
        // Marked pending before the wait so the new value can be shown before the command goes
        // out.
        updateNodeStateUseCase.setPending(climateTemperatureCommand)

        // Completable.timer runs on RxJava's computation scheduler by default, so sendCommand is
        // called off the caller's thread.
        temperatureControlSubscriptions = Completable
            .timer(throttleInterval, TimeUnit.MILLISECONDS)
            .subscribe{
                transportActionUseCase.sendCommand(climateTemperatureCommand)
            }
    }
}
