/*
 * Three propane tank sizes, each tied to a height value and labelled in both pounds and kilograms.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

enum class PropaneSensorTankSize(val height: Int) {
    TWENTY_LB(254),
    THIRTY_LB(381),
    FORTY_LB(508);

    override fun toString() = when (this) {
        TWENTY_LB -> "20 lb / 9 kg"
        THIRTY_LB -> "30 lb / 13 kg"
        FORTY_LB -> "40 lb / 18 kg"
    }

    companion object {

        /**
         * Needs an exact height match, so 381 gives THIRTY_LB while 380 throws
         * IllegalArgumentException.
         */
        fun get(height: Int): PropaneSensorTankSize {
            return values().firstOrNull { it.height == height }
                ?: throw IllegalArgumentException("Illegal propane sensor tank size: $height.")
        }
    }
}
