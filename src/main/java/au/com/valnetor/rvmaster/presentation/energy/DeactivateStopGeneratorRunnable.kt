/*
 * Runnable, posted to the stop button, that asks the fragment's view model to deactivate the
 * generator stop output.
 */
package au.com.valnetor.rvmaster.presentation.energy

/**
 * Deactivate the generator stop output.
 */
internal class DeactivateStopGeneratorRunnable(private val action: StopGeneratorDeactivateAction): Runnable {
    override fun run() {
        with(action.energyFragment){
            viewModel.deactivateStopGenerator()
        }
    }
}
