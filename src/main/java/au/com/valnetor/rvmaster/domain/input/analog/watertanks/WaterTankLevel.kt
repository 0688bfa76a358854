/*
 * Maps the exact percentages a tank sensor reports to four fill levels, each with a display label.
 */
package au.com.valnetor.rvmaster.domain.input.analog.watertanks

enum class WaterTankLevel(val waterTankLevelPercentage: Int) {
    EMPTY(0),

    QUARTER(33),

    THREE_QUARTERS(67),

    FULL(100);

    override fun toString(): String = when (this) {
        EMPTY -> "Empty"

        QUARTER -> "1/3"

        THREE_QUARTERS -> "2/3"

        FULL -> "Full"
    }

    companion object {
        /**
         * Only an exact match counts: 67 gives THREE_QUARTERS, while 50 or null gives null.
         */
        fun get(waterTankLevel: Int?): WaterTankLevel? =
                values().firstOrNull { it.waterTankLevelPercentage == waterTankLevel }
    }
}
