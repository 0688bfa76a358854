/*
 * Maps a list of outside temperature sensors to the result of the cloneTemperatures extension. As
 * an RxJava Function, it mirrors what MotorsCloner does for motor lists.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneTemperatures
import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor
import io.reactivex.functions.Function

internal object TemperaturesCloner :
		Function<List<OutsideTemperatureSensor>, List<OutsideTemperatureSensor>> {
	override fun apply(
			temperatures: List<OutsideTemperatureSensor>
	): List<OutsideTemperatureSensor> = temperatures.cloneTemperatures()
}
