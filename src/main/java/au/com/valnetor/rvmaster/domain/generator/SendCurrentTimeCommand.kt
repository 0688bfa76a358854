/*
 * Carries an hour-and-minute RvmnTime as a command marked local, not remote, on a direct local
 * queue.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.generator.model.RvmnTime

data class SendCurrentTimeCommand(val currentTime: RvmnTime) : Command() {
    override var isRemote: Boolean = false

    override val isLocal: Boolean = true

    override val localQueueType: LocalQueueType = LocalQueueType.Direct()

}
