/*
 * Models tire, propane and temperature sensors as variants sharing a type tag, location, data and
 * a staleness flag. setInvalidDate starts a deadline, which checkIfDateIsInvalid compares with the
 * wall clock to set isDataInvalid. Each clone copies the flag by hand, and SensorType maps each
 * kind to its slot ids.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.PropaneFuelTankLevel
import au.com.valnetor.rvmaster.domain.sensor.SensorLocation
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.util.Calendar
import java.util.Date
import unsigned.toUint

/**
 * The JSON object's type key holds the TypeLabel that selects the subclass.
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class RvmnSensor(
    val type: SensorType,
    open val location: SensorLocation,
    open val data: SensorData
) {

    /**
     * Use the setInvalidDate method below in order to invalidate the sensor data.
     */
    var isDataInvalid: Boolean = false
    /**
     * Transient, so JSON keeps only isDataInvalid; a decoded sensor has no deadline until
     * setInvalidDate runs.
     */
    @Transient
    private var sensorDataInvalidDate: Date? = null

    init {
        checkIfDateIsInvalid()
    }

    fun setInvalidDate(secondsSinceLastUpdate: Int) {
        sensorDataInvalidDate = getSensorDataInvalidDateAndTime(secondsSinceLastUpdate)
        checkIfDateIsInvalid()
    }

    /**
     * Without a deadline the stored flag is returned unchanged; with one it is recomputed on each
     * call, so a later deadline can reset it to false.
     */
    fun checkIfDateIsInvalid(): Boolean {
        if (sensorDataInvalidDate != null) {
            isDataInvalid = Calendar.getInstance().time > sensorDataInvalidDate!!
        }
        return isDataInvalid
    }

    /**
     * The deadline is now plus 25 minutes minus the update's age. With 300 seconds it is 20
     * minutes ahead; with 1600 it is 100 seconds past, so the data is invalid at once.
     */
    private fun getSensorDataInvalidDateAndTime(secondsSinceSensorSentLastUpdate: Int): Date {
        return Calendar.getInstance().apply {
            val minutesBeforeDataInvalid = 25
            add(Calendar.MINUTE, minutesBeforeDataInvalid)
            add(Calendar.SECOND, -secondsSinceSensorSentLastUpdate)
        }.time
    }

    /**
     * Data-class equality covers location and data only; the flag is ignored.
     */
    @TypeLabel("tire")
    @JsonClass(generateAdapter = true)
    data class TireSensor(
        override val location: TireSensorLocation,
        override val data: SensorData.TireSensorData,
    ) : RvmnSensor(
        type = SensorType.TIRE_SENSOR,
        location = location,
        data = data,
    ) {

        /**
         * copy() runs the constructor, which resets the flag to false and sets no deadline, so the
         * flag is copied afterwards and then stays fixed.
         */
        fun clone(): TireSensor {
            return this.copy(
                data = data.copy(),
            ).apply {
                this.isDataInvalid = this@TireSensor.isDataInvalid
            }
        }
    }

    @TypeLabel("propane")
    @JsonClass(generateAdapter = true)
    data class PropaneSensor(
        override val location: PropaneSensorLocation,
        override val data: SensorData.PropaneSensorData
    ) : RvmnSensor(
        type = SensorType.PROPANE_SENSOR,
        location = location,
        data = data
    ) {
        // the result is frozen and can't be changed even if time elapsed
        val isLowOnFuel: Boolean = !checkIfDateIsInvalid() && data.tankLevel.toUint().v <=
            PropaneFuelTankLevel.average(PropaneFuelTankLevel.EIGHTH, PropaneFuelTankLevel.QUARTER)

        /**
         * isLowOnFuel is recomputed while the copy is constructed, before the flag is copied over.
         */
        fun clone(): PropaneSensor {
            return this.copy(data = data.copy()).apply {
                this.isDataInvalid = this@PropaneSensor.isDataInvalid
            }
        }
    }

    @TypeLabel("temperature")
    @JsonClass(generateAdapter = true)
    data class TemperatureSensor(
        override val location: TemperatureSensorLocation,
        override val data: SensorData.TemperatureSensorData,
        val macAddress: String
    ) : RvmnSensor(
        type = SensorType.TEMPERATURE_SENSOR,
        location = location,
        data = data
    ) {
        fun clone(): RvmnSensor.TemperatureSensor {
            return this.copy(data = data.copy()).apply {
                this.isDataInvalid = this@TemperatureSensor.isDataInvalid
            }
        }

        /**
         * Identity rests on macAddress alone, and hashCode uses the same key.
         */
        override fun equals(other: Any?): Boolean {
            return other is TemperatureSensor && macAddress == other.macAddress
        }

        override fun hashCode(): Int {
            return macAddress.hashCode()
        }
    }

    enum class SensorType(val id: Int) {
        NOT_ASSIGNED(id = 0),
        TIRE_SENSOR(id = 1),
        HATCH(id = 2),
        PROPANE_SENSOR(id = 3),
        TEMPERATURE_SENSOR(id = 4),
        UNKNOWN(id = -1),
        ;

        /**
         * Kinds without reserved slots give an empty range that contains no id.
         */
        val sensorSlotRange: IntRange
            get() = when (this) {
                NOT_ASSIGNED -> IntRange.EMPTY
                TIRE_SENSOR -> TIRE_SENSOR_SLOT_RANGE
                HATCH -> IntRange.EMPTY
                PROPANE_SENSOR -> PROPANE_SENSOR_SLOT_RANGE
                TEMPERATURE_SENSOR -> TEMPERATURE_SENSOR_SLOT_RANGE
                UNKNOWN -> IntRange.EMPTY
            }

        // Slot ids reserved for each sensor type
        companion object {
            private val TIRE_SENSOR_SLOT_RANGE = 0..5
            /**
             * This is 12 to 15 (four slots), and propane is 17 to 19 (three). Ids 6 to 11 and 16
             * fall in no range.
             */
            private val TEMPERATURE_SENSOR_SLOT_RANGE = 0x0C..0x0F
            private val PROPANE_SENSOR_SLOT_RANGE = 0x11..0x13
        }
    }
}
