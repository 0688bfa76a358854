/*
 * Callback with no cloud branch that always posts a DeactivateStopGeneratorRunnable to the stop
 * button. It then refreshes the stop icon, passing false where StopGeneratorAction passes true.
 */
package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

/**
 * Deactivates the generator stop output and updates its icon.
 */
internal class StopGeneratorDeactivateAction(val energyFragment: EnergyFragment) : () -> Unit{
    override fun invoke() {
        with(energyFragment) {
            view!!.findViewById<OutputToggleButton>(R.id.generator_stop_button)
                .post(DeactivateStopGeneratorRunnable(this@StopGeneratorDeactivateAction))
            setGeneratorIcon(
                viewModel.isStopFaulty,
                false,
                view!!.findViewById(R.id.generator_stop_button)
            )
        }
    }
}
