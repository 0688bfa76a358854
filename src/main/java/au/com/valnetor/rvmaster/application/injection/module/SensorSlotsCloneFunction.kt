/*
 * Wraps cloneSensorSlots as a stateless RxJava Function, so it can be handed to operators such as
 * map; it returns exactly that extension's result.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneSensorSlots
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot

import io.reactivex.functions.Function

internal object SensorSlotsCloneFunction : Function<List<SensorSlot>, List<SensorSlot>> {
    override fun apply(it: List<SensorSlot>): List<SensorSlot> {
        return it.cloneSensorSlots()
    }
}
