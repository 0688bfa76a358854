/*
 * Start-generator callback that, for a local start, posts a StartGeneratorRunnable to the start
 * button and, in both cases, refreshes the start button's icon using the start fault flag.
 */
package au.com.valnetor.rvmaster.presentation.energy

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.widget.OutputToggleButton

/**
 * Action to perform starting the generator.
 */
internal class StartGeneratorAction(val energyFragment: EnergyFragment, private val startGeneratorOverCloud: Boolean) :
    () -> Unit {
    override fun invoke() {
        if (!startGeneratorOverCloud) {
            with(energyFragment) {
                // The !! throws if the fragment has no view, and posting delays the start call
                // until the button's queue runs the runnable.
                view!!.findViewById<OutputToggleButton>(R.id.generator_start_button)
                    .post(StartGeneratorRunnable(this@StartGeneratorAction))
            }
        }
        with(energyFragment) {
            setGeneratorIcon(
                viewModel.isStartFaulty,
                true,
                view!!.findViewById(R.id.generator_start_button)
            )
        }
    }
}
