package au.com.valnetor.rvmaster.domain.solar.model

/**
 * Possible solar controller communication states.
 */
enum class SolarControllerCommunicationStatus {
    OPERATIONAL,
    PARTIAL_COMMS_LOSS,
    COMPLETE_COMMS_LOSS;

    /**
     * An empty companion lets other files declare extension functions on this enum type.
     */
    companion object
}
