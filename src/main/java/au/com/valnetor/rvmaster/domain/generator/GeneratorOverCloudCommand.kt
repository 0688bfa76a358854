/*
 * Describes a generator command that only goes out remotely, and it is always queued directly.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.domain.Command

data class GeneratorOverCloudCommand(val type: GeneratorOverCloudType) : Command() {
    /**
     * Start and AGS enabling each have an initial and a confirmation step, while stop and AGS
     * disabling have one step.
     */
    enum class GeneratorOverCloudType {
        START_INITIAL,
        START_CONFIRMATION,
        STOP,
        ENABLE_AGS_INITIAL,
        ENABLE_AGS_CONFIRMATION,
        DISABLE_AGS,
    }

    override val isLocal: Boolean = false
    override val isRemote: Boolean = true
    override val localQueueType: LocalQueueType = LocalQueueType.Direct()
}
