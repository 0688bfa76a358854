/*
 * Detects a hidden gesture of five taps in a row inside the bottom-right corner of a view, and
 * calls onFinish when the sequence completes. updateSecretCodeProgress checks each tap against the
 * current step's box. A hit advances the sequence through updateStep, a hit arriving too late
 * restarts it, and a miss resets it. updateStep fires onFinish after the last step and records the
 * start time when the sequence leaves the first step.
 */
package au.com.valnetor.rvmaster.presentation.update

import timber.log.Timber

class SecretCodeManager(
    private val onFinish: () -> Unit
) {

    companion object {
        const val AREA_SIZE = 0.2

        const val EASTER_EGG_TIME = 5000
    }

    private var startTime: Long = 0

    private var secretCodeStep: SecretCodeStep

    /**
     * All five steps share offset 0.8, and AREA_SIZE is 0.2, so every box spans 80% to 100% of the
     * width and height. For a width of 1000, x must be strictly between 800 and 1000.
     */
    val secretCodeSteps = List(5) { SecretCodeStep(it, 0.8, 0.8) }

    init {
        secretCodeStep = secretCodeSteps.first()
    }

    fun updateSecretCodeProgress(x: Float, y: Float, width: Int, height: Int) {
        if (secretCodeStep.attemptIsInBounds(x, y, width, height)) {
            val nextStepOrdinal = secretCodeStep.step + 1

            val timestamp = System.currentTimeMillis()
            // A hit arriving 5000 ms or more after the sequence started restarts it. That hit
            // counts as the opening tap of the new attempt, so the sequence moves straight to step
            // 1.
            if (timestamp - startTime >= EASTER_EGG_TIME && secretCodeStep != secretCodeSteps.first()) {
                secretCodeStep = secretCodeSteps.first()
                startTime = timestamp
                updateStep(1, timestamp)
            } else {
                updateStep(nextStepOrdinal, timestamp)
            }
        } else {
            Timber.d("Oops, accidentally stuffed up the secret code")
            // A miss only resets the step; startTime is set again on the next hit at the first
            // step.
            secretCodeStep = secretCodeSteps.first()
        }
    }

    private fun updateStep(nextStepOrdinal: Int, currentTime: Long) {
        // Reaching ordinal 5 means steps 0 to 4 were all hit, which is five taps in total; the
        // sequence is then reset for reuse.
        if (nextStepOrdinal >= secretCodeSteps.size) {
            Timber.d("You completed the secret code!")
            onFinish()
            secretCodeStep = secretCodeSteps.first()
        } else {
            if (secretCodeStep == secretCodeSteps.first()) {
                startTime = currentTime
            }
            Timber.d("You've done secret code step: $secretCodeStep with ${EASTER_EGG_TIME - (currentTime - startTime)} ms remaining")
            secretCodeStep = secretCodeSteps[nextStepOrdinal]
        }
    }

    data class SecretCodeStep(val step: Int, val xOffset: Double, val yOffset: Double) {

        fun attemptIsInBounds(x: Float, y: Float, width: Int, height: Int): Boolean {
            val minX = xOffset * width
            val maxX = minX + AREA_SIZE * width
            val minY = yOffset * height
            val maxY = minY + AREA_SIZE * height

            if (x > minX && x < maxX) {
                if (y > minY && y < maxY) {
                    return true
                }
            }

            return false
        }

    }

}
