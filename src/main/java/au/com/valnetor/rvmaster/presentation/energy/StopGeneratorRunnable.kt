/*
 * Runnable posted by StopGeneratorAction that passes a StopButtonTouchCheck over the stop button
 * to the view model's stopGenerator. The view lookup happens when it runs.
 */
package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.R

/**
 * Stop the generator.
 */
internal class StopGeneratorRunnable(private val action: StopGeneratorAction): Runnable {
    override fun run() {
        with(action.energyFragment){
            viewModel.stopGenerator(StopButtonTouchCheck(view!!.findViewById(R.id.generator_stop_button)))
        }
    }
}
