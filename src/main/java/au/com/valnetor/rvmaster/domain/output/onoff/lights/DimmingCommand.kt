/*
 * Carries one output's dimming level as a command marked both local and remote, queued with direct
 * throttling.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.Command

data class DimmingCommand(
  val outputIndex: Int,
  val dimmingLevel: Int
) : Command() {
  override val isLocal: Boolean = true
  override val isRemote: Boolean = true
  override val localQueueType: LocalQueueType = LocalQueueType.DirectThrottle
}
