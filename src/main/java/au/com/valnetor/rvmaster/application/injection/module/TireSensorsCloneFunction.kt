/*
 * Adapts cloneTireSensor into a stateless RxJava Function over lists of tire sensors. It returns
 * that extension's result unchanged, for use with operators like map.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneTireSensor
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor

import io.reactivex.functions.Function

internal object TireSensorsCloneFunction : Function<List<RvmnSensor.TireSensor>, List<RvmnSensor.TireSensor>> {
    override fun apply(it: List<RvmnSensor.TireSensor>): List<RvmnSensor.TireSensor> {
        return it.cloneTireSensor()
    }
}
