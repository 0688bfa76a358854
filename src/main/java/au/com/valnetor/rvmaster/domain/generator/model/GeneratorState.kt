package au.com.valnetor.rvmaster.domain.generator.model

/**
 * State that represents [Generator] states.
 *
 * @property running generator is running.
 * @property startFault the generator failed start.
 * @property stopFault the generator failed to stop.
 * @property typeTwoFault type 2 generator fault active.
 * @property hourMeterInMinutes the run time hour meter in minutes.
 */
data class GeneratorState(
    val running: Boolean = false,
    val startFault: Boolean = false,
    val stopFault: Boolean = false,
    val typeTwoFault: Boolean = false,
    val hourMeterInMinutes: Int = 0,
)
