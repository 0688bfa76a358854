/*
 * Models one tire slot for pairing. A slot is either a tire with optional sensor data and pair and
 * unpair callbacks, or a location alone, which is fixed as NOT_PAIRED with the unpaired icon. The
 * base class derives background, alpha, enablement and button text from the pairing state and
 * disabled flag as each instance is built. A state change therefore needs a new instance, which
 * cloneWithNewPairState makes through copy, and invokeSensorPairingAction picks the callback from
 * that state.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation

sealed class TireItem(
    @DrawableRes open val iconId: Int,
    val location: TireSensorLocation,
    val pairState: TirePairingState,
    isDisabled: Boolean = false
) {

    data class TireWithData(
        @DrawableRes val tireIconId: Int,
        val tireLocation: TireSensorLocation,
        val tirePairingState: TirePairingState,
        val tireSensor: ViewTireSensor? = null,
        val isForceDisabled: Boolean = false,
        private var pairListener: () -> Unit,
        private var unpairListener: () -> Unit
    ) : TireItem(tireIconId, tireLocation, tirePairingState, isForceDisabled) {

        /**
         * Equality compares the same fields as hashCode, so the listeners and isForceDisabled never
         * affect it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TireWithData) return false
            return tireIconId == other.tireIconId &&
                tireLocation == other.tireLocation &&
                tirePairingState == other.tirePairingState &&
                tireSensor == other.tireSensor &&
                pairButtonTextId == other.pairButtonTextId
        }

        override fun hashCode(): Int {
            var result = tireIconId
            result = 31 * result + tireLocation.hashCode()
            result = 31 * result + tirePairingState.hashCode()
            // A null sensor contributes 0, so items without a sensor still hash the same way
            // whenever equals holds.
            result = 31 * result + (tireSensor?.hashCode() ?: 0)
            result = 31 * result + pairButtonTextId
            return result
        }

        /**
         * Runs the pair callback for NOT_PAIRED and the unpair callback for CAN_UNPAIR; PAIRED,
         * PAIRING and both CANNOT states do nothing.
         */
        fun invokeSensorPairingAction() {
            when (pairState) {
                TirePairingState.NOT_PAIRED -> pairListener.invoke()
                TirePairingState.CAN_UNPAIR -> unpairListener.invoke()
                else -> {
                    // no-op
                }
            }
        }
    }

    data class TireWithLocationOnly(
        val tireLocation: TireSensorLocation,
        val isForceDisabled: Boolean = false
    ) : TireItem(iconId = R.drawable.ic_tire_unpaired, tireLocation, TirePairingState.NOT_PAIRED, isForceDisabled)

    val backgroundResId =
        when (pairState) {
            TirePairingState.PAIRING -> R.drawable.bgd_pair_button_pairing_mode
            TirePairingState.CAN_UNPAIR -> R.drawable.btn_destructive_pill
            else -> R.drawable.bgd_button_rounded_corner_button
        }

    /**
     * Half opacity when disabled or in either CANNOT state; for example, CANNOT_PAIR with
     * isDisabled false gives 0.5f, matching pairButtonIsEnabled being false.
     */
    val pairButtonAlpha: Float =
        when {
            isDisabled || pairState == TirePairingState.CANNOT_PAIR || pairState == TirePairingState.CANNOT_UNPAIR -> 0.5f
            else -> 1.0f
        }

    val pairButtonIsEnabled =
        !isDisabled && pairState != TirePairingState.CANNOT_PAIR && pairState != TirePairingState.CANNOT_UNPAIR

    @get:StringRes
    val pairButtonTextId = when (pairState) {
        TirePairingState.PAIRING -> R.string.pairing
        TirePairingState.CAN_UNPAIR -> R.string.unpair_text
        else -> R.string.pair_text
    }

    /**
     * Computed on each access; any location outside these three right-side ones gives false.
     */
    val isRightTire get() =
        when (this.location) {
            TireSensorLocation.FRONT_RIGHT, TireSensorLocation.MIDDLE_RIGHT, TireSensorLocation.REAR_RIGHT -> true
            else -> false
        }

    val isLeftTire get() =
        when (this.location) {
            TireSensorLocation.FRONT_LEFT, TireSensorLocation.MIDDLE_LEFT, TireSensorLocation.REAR_LEFT -> true
            else -> false
        }

    /**
     * TireWithData recomputes every derived base value through copy with the new state;
     * TireWithLocationOnly returns an unchanged copy that is still NOT_PAIRED.
     */
    fun cloneWithNewPairState(newPairingState: TirePairingState)  = when (this) {
        is TireWithLocationOnly -> this.copy()
        is TireWithData -> this.copy(
            tirePairingState = newPairingState
        )
    }
}
