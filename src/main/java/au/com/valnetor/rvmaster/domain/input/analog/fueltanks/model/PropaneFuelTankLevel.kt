/*
 * Maps raw propane tank readings onto eighth-step levels and labels them, using the same
 * percentages and band edges as the gas levels. get resolves a reading to a constant, toString
 * labels a constant by its own percentage, and average supplies the midpoints that both use.
 * FuelTank also reads the EIGHTH to QUARTER midpoint from here for its low-fuel check.
 */
package au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model

enum class PropaneFuelTankLevel(override val fuelTankLevelPercentage: Int) : FuelTankLevel {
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
     * ERROR is Int.MAX_VALUE, the only constant outside 0..100.
     */
    ERROR(Integer.MAX_VALUE);

    /**
     * Unlike the gas levels, ERROR is not clamped here, so this returns Int.MAX_VALUE for ERROR;
     * callers that need 0..100 have to check isError first.
     */
    override val boundedFuelTankLevelPercentage: Int
        get() = fuelTankLevelPercentage

    override val isError: Boolean
        get() = this == ERROR

    override val isEmpty: Boolean
        get() = this == EMPTY

    /**
     * Labels come from bands with edges 6, 18, 31, 43, 56, 68, 81 and 93. For example,
     * FIVE_EIGHTHS at 62 sits in 57..68 and reads "5/8", and FULL at 100 sits in 94..100 and reads
     * "Full".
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
         * A reading on a midpoint belongs to the lower level, so 18 yields EIGHTH and 19 yields
         * QUARTER. Readings below 7, negatives included, give EMPTY, and readings above 100 give
         * ERROR.
         */
        operator fun get(fuelTankLevel: Int): PropaneFuelTankLevel? {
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
            first: PropaneFuelTankLevel,
            second: PropaneFuelTankLevel
        ): Int {
            // Truncating integer average of two percentages, e.g. (87 + 100) / 2 = 93; ERROR's
            // Int.MAX_VALUE would overflow the sum.
            return (first.fuelTankLevelPercentage + second.fuelTankLevelPercentage) / 2
        }
    }
}
