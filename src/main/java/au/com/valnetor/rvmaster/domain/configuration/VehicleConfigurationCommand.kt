/*
 * Carries the chosen vehicle model and configuration flags as a command marked local, not remote,
 * and queued on the direct local queue.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.Command

data class VehicleConfigurationCommand(
    val vehicleInfo: VehicleModelInfo?,
    val requiresLongFormConfiguration: Boolean,
    val isExtendedConfig: Boolean
) : Command() {
    override val isLocal = true
    override val isRemote = false
    override val localQueueType: LocalQueueType = LocalQueueType.Direct()
}
