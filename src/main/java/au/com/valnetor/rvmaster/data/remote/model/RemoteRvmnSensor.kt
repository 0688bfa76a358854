package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.getPropaneSensorLocation
import au.com.valnetor.rvmaster.data.remote.remoteKey
import au.com.valnetor.rvmaster.data.remote.getTemperatureSensorLocation
import au.com.valnetor.rvmaster.data.remote.getTireSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.PropaneSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor.SensorType
import au.com.valnetor.rvmaster.domain.sensor.model.TemperatureSensorLocation
import au.com.valnetor.rvmaster.domain.sensor.model.TireSensorLocation

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * Remote model for [RvmnSensor]
 */
@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class RemoteRvmnSensor(val type: String = SensorType.UNKNOWN.remoteKey) : RemoteRvmObject<RvmnSensor> {

    @DefaultObject
    @TypeLabel("unknownSensor")
    object UnknownSensor : RemoteRvmnSensor(SensorType.UNKNOWN.remoteKey)

    @JsonClass(generateAdapter = true)
    @TypeLabel("tireSensor")
    data class RemoteTireSensor(
        val location: String = TireSensorLocation.FRONT_LEFT.remoteKey,
        val dataInvalid: Boolean = false,
        val data: RemoteTireSensorData = RemoteTireSensorData()
    ) : RemoteRvmnSensor(SensorType.TIRE_SENSOR.remoteKey)

    @JsonClass(generateAdapter = true)
    @TypeLabel("temperatureSensor")
    data class RemoteTemperatureSensor(
        val location: String = TemperatureSensorLocation.REFRIGERATOR.remoteKey,
        val dataInvalid: Boolean = false,
        val data: RemoteTemperatureSensorData = RemoteTemperatureSensorData(),
        val macAddress: String = ""
    ) : RemoteRvmnSensor(SensorType.TEMPERATURE_SENSOR.remoteKey)

    @JsonClass(generateAdapter = true)
    @TypeLabel("propaneSensor")
    data class RemotePropaneSensor(
        @Json(name = "location") @get:PropertyName("location") val locationV1: String = PropaneSensorLocation.BOTTLE_0.remoteKey,
        @Json(name = "locationV2") @get:PropertyName("locationV2") val location: String? = PropaneSensorLocation.BOTTLE_0.remoteKey,
        val dataInvalid: Boolean = false,
        val data: RemotePropaneSensorData = RemotePropaneSensorData()
    ) : RemoteRvmnSensor(SensorType.PROPANE_SENSOR.remoteKey)

    /**
     * Takes no arguments. It returns null instead of throwing when a record cannot be mapped, so
     * callers can drop that record.
     */
    override fun toDomain(vararg arguments: Any?): RvmnSensor? = when (this) {
        is RemoteTireSensor -> {
            // A location string the lookup does not recognise gives null, so the sensor is left
            // out rather than given a wrong location.
            getTireSensorLocation(location)?.let {
                RvmnSensor.TireSensor(
                    location = it,
                    data = data.toDomain()
                ).apply {
                    isDataInvalid = this@RemoteRvmnSensor.dataInvalid
                }
            }
        }

        is RemotePropaneSensor -> {
            val propaneSensorLocation = getPropaneSensorLocation(location ?: locationV1)

            propaneSensorLocation?.let {
                try {
                    RvmnSensor.PropaneSensor(
                        location = it,
                        data = data.toDomain()
                    ).apply {
                        isDataInvalid = this@RemoteRvmnSensor.dataInvalid
                    }
                } catch (e: Exception) {
                    // Data that cannot be mapped leaves the sensor out
                    null
                }
            }
        }

        is RemoteTemperatureSensor -> {
            // Unlike the other subtypes, this one carries over the MAC address. A record without
            // one maps with the empty default.
            getTemperatureSensorLocation(location)?.let {
                RvmnSensor.TemperatureSensor(
                    location = it,
                    data = data.toDomain(),
                    macAddress = macAddress
                ).apply {
                    isDataInvalid = this@RemoteRvmnSensor.dataInvalid
                }
            }
        }

        else -> {
            // Reached for UnknownSensor.
            null
        }
    }
}
