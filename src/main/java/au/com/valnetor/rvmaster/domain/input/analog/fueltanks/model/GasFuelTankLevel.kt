/*
 * Maps raw gas tank readings onto eighth-step levels and labels them. get picks the constant whose
 * band holds a reading, and toString names each constant by the band that its own percentage falls
 * into. Both take their band edges from average of neighbouring constants, so changing a
 * percentage moves the edges in both methods together. Readings above 100 map to ERROR.
 */
package au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model

enum class GasFuelTankLevel(override val fuelTankLevelPercentage: Int) : FuelTankLevel {
    EMPTY(0),
    EIGHTH(12),
    QUARTER(25),
    THREE_EIGHTHS(37),
    HALF(50),
    FIVE_EIGHTHS(62),
    THREE_QUARTERS(75),
    SEVEN_EIGHTHS(87),
    FULL(100),
    /**
     * ERROR's Int.MAX_VALUE sits above FULL, so it lands in the over-100 band of both get and
     * toString.
     */
    ERROR(Integer.MAX_VALUE);

    override val isError: Boolean
        get() = this == ERROR

    override val isEmpty: Boolean
        get() = this == EMPTY

    /**
     * ERROR reports EMPTY's 0 instead of Int.MAX_VALUE, which keeps this value within 0..100 for
     * every constant.
     */
    override val boundedFuelTankLevelPercentage: Int
        get() = if (this == ERROR) {
            EMPTY.fuelTankLevelPercentage
        } else fuelTankLevelPercentage

    /**
     * Band edges here are 6, 18, 31, 43, 56, 68, 81 and 93, and each constant's percentage lies
     * inside its own band. For example, THREE_EIGHTHS at 37 falls in 32..43 and reads "3/8", while
     * ERROR reads "-".
     */
    override fun toString(): String {
        return when (fuelTankLevelPercentage) {
            in EMPTY.fuelTankLevelPercentage..Companion.average(EMPTY, EIGHTH) -> "Empty"
            in Companion.average(EMPTY, EIGHTH) + 1..Companion.average(
                EIGHTH,
                QUARTER
            ) -> "1/8"
            in Companion.average(EIGHTH, QUARTER) + 1..Companion.average(
                QUARTER,
                THREE_EIGHTHS
            ) -> "1/4"
            in Companion.average(QUARTER, THREE_EIGHTHS) + 1..Companion.average(
                THREE_EIGHTHS,
                HALF
            ) -> "3/8"
            in Companion.average(THREE_EIGHTHS, HALF) + 1..Companion.average(
                HALF,
                FIVE_EIGHTHS
            ) -> "1/2"
            in Companion.average(HALF, FIVE_EIGHTHS) + 1..Companion.average(
                FIVE_EIGHTHS,
                THREE_QUARTERS
            ) -> "5/8"
            in Companion.average(FIVE_EIGHTHS, THREE_QUARTERS) + 1..Companion.average(
                THREE_QUARTERS,
                SEVEN_EIGHTHS
            ) -> "3/4"
            in Companion.average(THREE_QUARTERS, SEVEN_EIGHTHS) + 1..Companion.average(
                SEVEN_EIGHTHS,
                FULL
            ) -> "7/8"
            in Companion.average(SEVEN_EIGHTHS, FULL) + 1..FULL.fuelTankLevelPercentage -> "Full"
            in FULL.fuelTankLevelPercentage + 1..Int.MAX_VALUE -> "-"
            else -> ""
        }
    }

    companion object {
        /**
         * Bands start at Int.MIN_VALUE, so any negative reading counts as EMPTY. For example, 40
         * falls in 32..43 and yields THREE_EIGHTHS, 94 yields FULL and 101 yields ERROR. Each band
         * starts one above the previous midpoint, so a reading equal to a midpoint goes to the
         * lower level.
         */
        operator fun get(fuelTankLevel: Int): GasFuelTankLevel? {
            return when (fuelTankLevel) {
                in Int.MIN_VALUE..Companion.average(
                    EMPTY,
                    EIGHTH
                ) -> EMPTY
                in Companion.average(
                    EMPTY,
                    EIGHTH
                ) + 1..Companion.average(EIGHTH, QUARTER) -> EIGHTH
                in Companion.average(
                    EIGHTH,
                    QUARTER
                ) + 1..Companion.average(QUARTER, THREE_EIGHTHS) -> QUARTER
                in Companion.average(
                    QUARTER,
                    THREE_EIGHTHS
                ) + 1..Companion.average(THREE_EIGHTHS, HALF) -> THREE_EIGHTHS
                in Companion.average(
                    THREE_EIGHTHS,
                    HALF
                ) + 1..Companion.average(HALF, FIVE_EIGHTHS) -> HALF
                in Companion.average(
                    HALF,
                    FIVE_EIGHTHS
                ) + 1..Companion.average(FIVE_EIGHTHS, THREE_QUARTERS) -> FIVE_EIGHTHS
                in Companion.average(FIVE_EIGHTHS, THREE_QUARTERS) + 1..Companion.average(
                    THREE_QUARTERS,
                    SEVEN_EIGHTHS
                ) -> THREE_QUARTERS
                in Companion.average(
                    THREE_QUARTERS,
                    SEVEN_EIGHTHS
                ) + 1..Companion.average(SEVEN_EIGHTHS, FULL) -> SEVEN_EIGHTHS
                in Companion.average(
                    SEVEN_EIGHTHS,
                    FULL
                ) + 1..FULL.fuelTankLevelPercentage -> FULL
                in FULL.fuelTankLevelPercentage + 1..Int.MAX_VALUE -> ERROR
                else -> null
            }
        }

        fun average(
            first: GasFuelTankLevel,
            second: GasFuelTankLevel
        ): Int {
            // Integer division truncates, so (12 + 25) / 2 gives 18; calling this with ERROR would
            // overflow the Int sum.
            return (first.fuelTankLevelPercentage + second.fuelTankLevelPercentage) / 2
        }
    }
}
