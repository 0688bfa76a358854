/*
 * Converts RvmnSensor.TemperatureSensor to and from a JSON object with Moshi, handing each field
 * to a child adapter fetched from the Moshi instance once at construction. fromJson matches each
 * key against a fixed name list, keeps each value in a nullable local, skips unknown keys and only
 * then builds the object, so key order in the input does not matter. toJson writes all four keys
 * in a fixed order.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RvmnSensor_TemperatureSensorJsonAdapter(moshi: Moshi) : JsonAdapter<RvmnSensor.TemperatureSensor>() {
  /**
   * The when branches in fromJson use these positions as indexes (0 = location through 3 =
   * isDataInvalid), so reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "data", "macAddress",
      "isDataInvalid")

  private val temperatureSensorLocationAdapter: JsonAdapter<TemperatureSensorLocation> =
      moshi.adapter(TemperatureSensorLocation::class.java, emptySet(), "location")

  private val temperatureSensorDataAdapter: JsonAdapter<SensorData.TemperatureSensorData> =
      moshi.adapter(SensorData.TemperatureSensorData::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "macAddress")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDataInvalid")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RvmnSensor.TemperatureSensor").append(')')
    }

  override fun fromJson(reader: JsonReader): RvmnSensor.TemperatureSensor {
    var location_: TemperatureSensorLocation? = null
    var data_: SensorData.TemperatureSensorData? = null
    var macAddress: String? = null
    var isDataInvalid: kotlin.Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields -1 for any name outside options, and a repeated key simply overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null here throws at once instead of counting as a missing key.
        0 -> location_ = temperatureSensorLocationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("location", "location", reader)

        1 -> data_ = temperatureSensorDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)

        2 -> macAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macAddress",
            "macAddress", reader)

        3 -> isDataInvalid = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDataInvalid", "isDataInvalid", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject, so an object lacking macAddress fails after
    // it has been fully read.
    return RvmnSensor.TemperatureSensor(
        location = location_ ?: throw Util.missingProperty("location", "location", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        macAddress = macAddress ?: throw Util.missingProperty("macAddress", "macAddress", reader)
    ).apply {
      // isDataInvalid is optional: if the key was absent, the value the constructor set stays.
      this.isDataInvalid = isDataInvalid ?: this.isDataInvalid
    }
  }

  override fun toJson(writer: JsonWriter, value_: RvmnSensor.TemperatureSensor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    temperatureSensorLocationAdapter.toJson(writer, value_.location)
    writer.name("data")
    temperatureSensorDataAdapter.toJson(writer, value_.data)
    writer.name("macAddress")
    stringAdapter.toJson(writer, value_.macAddress)
    writer.name("isDataInvalid")
    booleanAdapter.toJson(writer, value_.isDataInvalid)
    writer.endObject()
  }
}
