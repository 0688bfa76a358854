/*
 * Maps wall switches and tire, temperature and propane sensors to display rows, each holding a
 * title, a status string resource and a status colour resource. Each create overload picks a title
 * and a nullable low-battery flag. The same two private helpers then turn that flag into the
 * message and the colour, so the text and colour of a row always describe the same state.
 */
package au.com.valnetor.rvmaster.presentation.batterylevels.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

data class BatteryLevelItem(
    val title: String,
    @StringRes val statusMessageId: Int,
    @ColorRes val statusMessageColorId: Int
) {

    companion object {
        /**
         * Uses the switch's own flag as is, with no invalid-data check, and the switch name as the
         * title.
         */
        fun create(wallSwitch: WallSwitch) = BatteryLevelItem(
            title = wallSwitch.name,
            statusMessageId = statusMessageIdFromStatus(wallSwitch.isBatteryLow),
            statusMessageColorId = statusMessageColorIdFromStatus(wallSwitch.isBatteryLow)
        )

        fun create(tireSensor: RvmnSensor.TireSensor): BatteryLevelItem {
            // Invalid data is never read. It becomes null, which the helpers show as the unknown
            // status.
            val isBatteryLow = when (tireSensor.isDataInvalid) {
                false -> tireSensor.data.isBatteryLow
                true -> null
            }
            return BatteryLevelItem(
                title = tireSensor.location.toString(),
                statusMessageId = statusMessageIdFromStatus(isBatteryLow),
                statusMessageColorId = statusMessageColorIdFromStatus(isBatteryLow)
            )
        }

        fun create(temperatureSensor: RvmnSensor.TemperatureSensor): BatteryLevelItem {
            val isBatteryLow = when (temperatureSensor.isDataInvalid) {
                false -> temperatureSensor.data.isBatteryLow
                true -> null
            }
            return BatteryLevelItem(
                title = temperatureSensor.location.toString(),
                statusMessageId = statusMessageIdFromStatus(isBatteryLow),
                statusMessageColorId = statusMessageColorIdFromStatus(isBatteryLow)
            )
        }

        fun create(propaneSensor: RvmnSensor.PropaneSensor): BatteryLevelItem {
            val isBatteryLow = when (propaneSensor.isDataInvalid) {
                false -> propaneSensor.data.isBatteryLow
                true -> null
            }
            // Locations count from zero but titles count from one, so BOTTLE_0 is shown as "Bottle
            // 1".
            val title = when (propaneSensor.location) {
                PropaneSensorLocation.BOTTLE_0 -> "Bottle 1"
                PropaneSensorLocation.BOTTLE_1 -> "Bottle 2"
                PropaneSensorLocation.BOTTLE_2 -> "Bottle 3"
            }
            return BatteryLevelItem(
                title = title,
                statusMessageId = statusMessageIdFromStatus(isBatteryLow),
                statusMessageColorId = statusMessageColorIdFromStatus(isBatteryLow)
            )
        }

        /**
         * true gives low, false gives ok, and null (invalid data) gives unknown.
         */
        private fun statusMessageIdFromStatus(status: Boolean?) = when (status) {
            true -> R.string.battery_levels_status_low
            false -> R.string.battery_levels_status_ok
            null -> R.string.battery_levels_status_unknown
        }

        /**
         * Only a low battery gets the warning colour; ok and unknown share the tertiary colour.
         */
        private fun statusMessageColorIdFromStatus(status: Boolean?) = when (status) {
            true -> R.color.colorWarningShared
            else -> R.color.colorTertiaryContent
        }
    }
}
