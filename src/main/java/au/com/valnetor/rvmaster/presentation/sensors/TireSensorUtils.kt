/*
 * Builds the list of axles to show. An axle is included only when the configuration has it and the
 * caller marks it visible, and the order is always front, middle, rear.
 */
package au.com.valnetor.rvmaster.presentation.sensors

import au.com.valnetor.rvmaster.domain.sensor.model.Axle
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorConfiguration

fun getVisibleOrderedAxles(
    isFrontAxleVisible: Boolean,
    isMiddleAxleVisible: Boolean,
    isRearAxleVisible: Boolean,
    tireSensorConfiguration: TireSensorConfiguration?
): List<Axle> {

    val axles = mutableListOf<Axle>()

    // A null configuration gives an empty list. For example, a configuration with front and rear
    // axles, where front is visible and rear is hidden, gives [FRONT].
    tireSensorConfiguration?.apply {
        if (hasFrontAxle && isFrontAxleVisible) {
            axles.add(Axle.FRONT)
        }
        if (hasMiddleAxle && isMiddleAxleVisible) {
            axles.add(Axle.MIDDLE)
        }
        if (hasRearAxle && isRearAxleVisible) {
            axles.add(Axle.REAR)
        }
    }

    return axles
}
