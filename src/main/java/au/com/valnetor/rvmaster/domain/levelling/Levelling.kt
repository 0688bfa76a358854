package au.com.valnetor.rvmaster.domain.levelling

import au.com.valnetor.rvmaster.data.exception.ConfigurationException
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingError
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingStatus
import au.com.valnetor.rvmaster.domain.levelling.model.LevellingWarning

/**
 * canCommunicateWithLeveller has no default, so every construction must supply it. The mutable
 * fields can change after construction, but zeroPointType cannot, so the derived has*ZeroPoint
 * flags never go stale. clone() uses copy(), which shares the same list objects rather than
 * duplicating them.
 */
data class Levelling(

        val type: LevellingType,

        val hasTongue: Boolean,

        val showIndividualControls: Boolean,

        /**
         * The type of zero point component the levelling unit has.
         */
        val zeroPointType: ZeroPointType = ZeroPointType.NONE,

        var state: LevellingStatus = LevellingStatus.INACTIVE,

        var warnings: List<LevellingWarning> = emptyList(),

        /**
         * Whether a levelling error has to be acknowledged.
         */
        var errorAcknowledgementRequired: Boolean = false,

        var errors: List<LevellingError> = emptyList(),

        /**
         *  Whether the leveller can currently be communicated with.
         */
        var canCommunicateWithLeveller: Boolean
) {

        /**
         * Has any levelling zero point at all.
         */
        val hasAnyZeroPoint = zeroPointType != ZeroPointType.NONE

        /**
         * Has a traditional levelling zero point.
         */
        val hasZeroPoint = zeroPointType == ZeroPointType.STANDARD

        /**
         * Has a hydraulic zero point.
         */
        val hasHydraulicZeroPoint = zeroPointType == ZeroPointType.HYDRAULIC

        /**
         * Takes the legacy pair of zero-point booleans and maps it to one ZeroPointType. Passing
         * both as true throws ConfigurationException during construction.
         */
        constructor(type: LevellingType,
                    hasTongue: Boolean,
                    showIndividualControls: Boolean,
                    hasZeroPoint: Boolean,
                    hasHydraulicZeroPoint: Boolean,
                    state: LevellingStatus = LevellingStatus.INACTIVE,
                    warnings: List<LevellingWarning> = emptyList(),
                    errorAcknowledgementRequired: Boolean = false,
                    errors: List<LevellingError> = emptyList(),
                    canCommunicateWithLeveller: Boolean) :
                this(
                        type,
                        hasTongue,
                        showIndividualControls,
                        getZeroPointType(hasZeroPoint, hasHydraulicZeroPoint),
                        state,
                        warnings,
                        errorAcknowledgementRequired,
                        errors,
                        canCommunicateWithLeveller)

        /**
         * Returns a copy with the same values.
         */
        fun clone(): Levelling = copy()

        companion object {
                /**
                 * Derive the zeroPointType from the two different hasZeroPoint booleans.
                 *
                 * If *both* hasZeroPoint and hasHybridHydraulicZeroPoint are true, this is a
                 * [ConfigurationException] and all bets are off.
                 */
                fun getZeroPointType(hasZeroPoint: Boolean, hasHybridHydraulicZeroPoint: Boolean): ZeroPointType {
                        // This check must run first, or the hasZeroPoint branch would quietly
                        // return STANDARD for a conflicting pair.
                        if (hasZeroPoint && hasHybridHydraulicZeroPoint) {
                                throw ConfigurationException("Can't have both hydraulic zero point and normal zero point!")
                        } else if (hasZeroPoint) {
                                // For example, (true, false) gives STANDARD, (false, true) gives
                                // HYDRAULIC and (false, false) gives NONE.
                                return ZeroPointType.STANDARD
                        } else if (hasHybridHydraulicZeroPoint) {
                                return ZeroPointType.HYDRAULIC
                        } else {
                                return ZeroPointType.NONE
                        }
                }
        }

}
