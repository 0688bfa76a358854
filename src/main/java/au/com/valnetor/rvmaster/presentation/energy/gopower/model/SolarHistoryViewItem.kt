package au.com.valnetor.rvmaster.presentation.energy.gopower.model

/**
 * Item that contains information for 'Solar History' dialog
 *
 * @property today Power generation today
 * @property yesterday Power generation yesterday
 * @property twoDaysAgo Power generation two days ago
 * @property lastSevenDaysTotal The total power generation of last seven days
 * @property cumulativePowerGeneration Total power generation history
 * @property totalOperationDays Total operation days
 * @property solarControllerTemperature Temperature of the solar controller
 */
data class SolarHistoryViewItem(
    val today: String,
    val yesterday: String,
    val twoDaysAgo: String,
    val lastSevenDaysTotal: String,
    val cumulativePowerGeneration: String,
    val totalOperationDays: String,
    val solarControllerTemperature: String,
)
