/*
 * Turns the stream of outside temperature sensor lists into display text. It redraws whenever the
 * sensor readings or the saved temperature scale change, converting Celsius readings with
 * toDisplay.
 */
package au.com.valnetor.rvmaster.domain.input.analog.temperature

import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.TemperatureSensorType
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.presentation.util.toDisplay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class OutsideTemperatureSensorUseCase @Inject constructor(
    private val temperaturesObserver: Observable<List<OutsideTemperatureSensor>>,
    private val getTemperatureScaleUseCase: GetTemperatureScaleUseCase
) {

    fun outsideTemperatureObservable(): Observable<TemperatureDisplayValue> {
        // combineLatest waits until both streams have emitted once, then pairs each new value with
        // the other stream's latest value.
        return Observables.combineLatest(
            temperaturesObserver, getTemperatureScaleUseCase.observeTemperatureScale()
        ).map { (temperatures, temperatureScale) ->

            if (temperatures.isEmpty()) {
                // An empty sensor list shows as Blank rather than as a number.
                TemperatureDisplayValue.Blank
            } else {
                // Only the first exterior sensor is shown, and any later ones are ignored.
                temperatures.filter { it.type == TemperatureSensorType.EXTERIOR_TEMPERATURE }
                    .map {
                        TemperatureDisplayValue.NotBlank(
                            it.getValidatedTemperatureInCelsius()
                                .toDisplay(temperatureScale = temperatureScale)
                        )
                    }.firstOrNull()
            }


        }
    }
}
