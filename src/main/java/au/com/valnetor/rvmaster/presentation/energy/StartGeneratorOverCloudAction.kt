/*
 * Start-button callback: over the cloud it shows the generator dialog and notifies the view model,
 * and otherwise it posts a DeactivateStartGeneratorRunnable to the start button. Either way it
 * then refreshes the start icon, passing false where StartGeneratorAction passes true.
 */
package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

/**
 * Shows the generator dialog when starting over the cloud, otherwise deactivates the start output.
 */
internal class StartGeneratorOverCloudAction(val energyFragment: EnergyFragment, private val startGeneratorOverCloud: Boolean) : () -> Unit{
    override fun invoke() {
        with(energyFragment) {
            if (startGeneratorOverCloud) {
                showGeneratorDialog()
                viewModel.onStartGeneratorOverCloudClicked()
            } else {
                // The posted runnable reaches the fragment through this action's energyFragment
                // property.
                view!!.findViewById<OutputToggleButton>(R.id.generator_start_button)
                    .post(DeactivateStartGeneratorRunnable(this@StartGeneratorOverCloudAction))
            }
            setGeneratorIcon(
                viewModel.isStartFaulty,
                false,
                view!!.findViewById(R.id.generator_start_button)
            )
        }
    }
}
