/*
 * Returns the list that clonePropaneSensor produces for each incoming list of PropaneSensor, as an
 * RxJava Function whose input type matches PropaneSensorsMapper's output.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.clonePropaneSensor
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor.PropaneSensor

import io.reactivex.functions.Function

internal object PropaneSensorsCloner : Function<List<PropaneSensor>, List<PropaneSensor>> {

    override fun apply(
        propaneSensors: List<PropaneSensor>
    ): List<PropaneSensor> = propaneSensors.clonePropaneSensor()
}
