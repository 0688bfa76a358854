package au.com.valnetor.rvmaster.presentation.energy.gopower.model

/**
 * Display information for the GoPower UI
 */
data class GoPowerDisplayInformation(
    val inputVoltageString: String,
    val inputCurrentString: String,
    val outputVoltageString: String,
    val outputCurrentString: String,
    val batteryTemperatureString: String
)
