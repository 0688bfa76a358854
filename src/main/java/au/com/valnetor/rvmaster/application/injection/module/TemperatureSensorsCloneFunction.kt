/*
 * Adapts cloneTemperatureSensor into a stateless RxJava Function over lists of temperature
 * sensors. It returns exactly what that extension yields, so it can be passed to map.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneTemperatureSensor
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

import io.reactivex.functions.Function

internal object TemperatureSensorsCloneFunction :
    Function<List<RvmnSensor.TemperatureSensor>, List<RvmnSensor.TemperatureSensor>> {
    override fun apply(it: List<RvmnSensor.TemperatureSensor>): List<RvmnSensor.TemperatureSensor> {
        return it.cloneTemperatureSensor()
    }
}
