/*
 * Runnable that asks the energy fragment's view model to deactivate the generator start output
 * when run.
 */
package au.com.valnetor.rvmaster.presentation.energy

/**
 * Deactivate the generator start output.
 */
internal class DeactivateStartGeneratorRunnable(private val action: StartGeneratorOverCloudAction): Runnable {
    override fun run() {
        with(action.energyFragment){
            viewModel.deactivateStartGenerator()
        }
    }
}
