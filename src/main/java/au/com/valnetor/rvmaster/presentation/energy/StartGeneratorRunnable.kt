/*
 * Runnable posted by StartGeneratorAction that passes a StartButtonTouchCheck over the start
 * button to the view model's startGenerator. It looks the button up when it runs.
 */
package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.R

/**
 * Start the generator.
 */
internal class StartGeneratorRunnable(private val action: StartGeneratorAction): Runnable {
    override fun run() {
        with(action.energyFragment){
            viewModel.startGenerator(StartButtonTouchCheck(view!!.findViewById(R.id.generator_start_button)))
        }
    }
}
