package au.com.valnetor.rvmaster.domain.sensor.model

/**
 * Sensor status enum
 *
 * @param statusId ID assigned to the status
 */
enum class SensorStatus(val statusId: Int) {
    /**
     * get returns INVALID_STATUS (-1) for any ID that matches no entry, so IDs must stay unique.
     */
    INVALID_STATUS(-0x01),
    NORMAL(0x00),
    AIR_LEAKAGE(0x01),
    AIR_INFLATION(0x02),
    START(0x03),
    ELECTRIFY(0x04),
    AWAKE(0x05);

    /**
     * Companion object
     */
    companion object {
        /**
         * Get the sensor status value for the given ID
         *
         * @param statusId ID to get the enum value for
         *
         * @return enum value for the given ID
         */
        fun get(statusId: Int): SensorStatus =
            values()
                .firstOrNull { it.statusId == statusId }
                ?: INVALID_STATUS
    }
}
