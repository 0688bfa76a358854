/*
 * Pairing wizard steps, each with an id and next-button visibility. Only StepOne shows the button,
 * and steps three and four have ids but no subclass.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local.model

sealed class BluetoothPairStep(val id: Int, val nextButtonIsVisible: Boolean = false) {

    data class StepOne (val isSilentUpdate: Boolean) : BluetoothPairStep(STEP_ONE_ID, true) {
        /**
         * This equals the id, so it is position 1.
         */
        val adapterPosition = STEP_ONE_ID
    }

    data class StepTwo(val isSilentUpdate: Boolean): BluetoothPairStep(STEP_TWO_ID) {
        val adapterPosition = STEP_TWO_ID
    }

    companion object {
        const val STEP_ONE_ID = 1
        const val STEP_TWO_ID = 2
        const val STEP_THREE_ID = 3
        const val STEP_FOUR_ID = 4
    }
}
