/*
 * Stop-generator callback: over the cloud it only notifies the view model, and locally it posts a
 * StopGeneratorRunnable to the stop button. In both cases it refreshes the stop icon using the
 * stop fault flag.
 */
package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

/**
 * Action to perform stopping the generator, over the cloud or locally.
 */
internal class StopGeneratorAction(val energyFragment: EnergyFragment, private val startGeneratorOverCloud: Boolean) : () -> Unit{
    override fun invoke() {
        with(energyFragment){
            if (startGeneratorOverCloud){
                viewModel.onStopGeneratorOverCloudClicked()
            }else{
                // The !! throws if the fragment's view is null when this runs.
                view!!.findViewById<OutputToggleButton>(R.id.generator_stop_button).post(StopGeneratorRunnable(this@StopGeneratorAction))
            }
            setGeneratorIcon(viewModel.isStopFaulty, true,
                view!!.findViewById(R.id.generator_stop_button)
            )
        }
    }
}
