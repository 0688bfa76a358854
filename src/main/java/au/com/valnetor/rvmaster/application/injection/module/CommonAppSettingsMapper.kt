/*
 * Returns the NodeState's commonAppSettings unchanged; CommonAppSettingsCloner is a separate
 * Function that can clone the settings it yields.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.sensor.settings.model.CommonAppSettings
import io.reactivex.functions.Function

internal object CommonAppSettingsMapper : Function<NodeState, CommonAppSettings> {
    override fun apply(it: NodeState) =
        it.commonAppSettings
}
