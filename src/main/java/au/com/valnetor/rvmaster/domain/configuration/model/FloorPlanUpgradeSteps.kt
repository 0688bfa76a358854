package au.com.valnetor.rvmaster.domain.configuration.model

import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo

/**
 * The steps involved in upgrading a vehicle model's floor plan.
 *
 */
sealed class FloorPlanUpgradeSteps {
    /**
     * The first step in the floor plan upgrade process.
     *
     */
    object NotStarted : FloorPlanUpgradeSteps()
    /**
     * The second step in the floor plan upgrade process, in which the floor plan versions
     * are compared.
     */
    data class CompareFloorPlanVersions(
        val vehicleModelInfo: VehicleModelInfo
    ): FloorPlanUpgradeSteps()
    /**
     * The upgrade process step in which the floor plan is updated.
     *
     * @param vehicleModelId The ID of the vehicle model being updated.
     * @param crcFile The CRC file of the floor plan.
     *
     */
    data class UpgradeFloorPlan(val vehicleModelId: String, val crcFile: ByteArray) : FloorPlanUpgradeSteps() {
        // Arrays are compared by content rather than by reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rejects null and every other step type before the cast below.
            if (javaClass != other?.javaClass) return false

            other as UpgradeFloorPlan

            if (vehicleModelId != other.vehicleModelId) return false
            // Two upgrades for the same model ID with different CRC bytes are not equal.
            if (!crcFile.contentEquals(other.crcFile)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = vehicleModelId.hashCode()
            // This uses contentHashCode, so steps that are equal under equals also hash alike.
            result = 31 * result + crcFile.contentHashCode()
            return result
        }
    }
    /**
     * The floor plan upgrade process step in which the node is reset.
     *
     */
    object ResetNode : FloorPlanUpgradeSteps()
    /**
     * The floor plan upgrade process step that indicates that the process has finished with
     * a completion cause.
     *
     */
    data class Complete(val completionCause: CompletionCause): FloorPlanUpgradeSteps()
}
