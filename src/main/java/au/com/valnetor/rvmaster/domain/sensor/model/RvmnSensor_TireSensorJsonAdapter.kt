/*
 * Reads and writes RvmnSensor.TireSensor as a JSON object through Moshi, with child adapters for
 * location, data and the isDataInvalid flag. fromJson collects keys in any order into nullable
 * locals, skips names it does not know, then builds the sensor. toJson always emits location, data
 * and isDataInvalid in that order.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RvmnSensor_TireSensorJsonAdapter(moshi: Moshi) : JsonAdapter<RvmnSensor.TireSensor>() {
  /**
   * Positions 0, 1 and 2 of this list are the when branches in fromJson, so the two must stay in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "data",
      "isDataInvalid")

  private val tireSensorLocationAdapter: JsonAdapter<TireSensorLocation> =
      moshi.adapter(TireSensorLocation::class.java, emptySet(), "location")

  private val tireSensorDataAdapter: JsonAdapter<SensorData.TireSensorData> =
      moshi.adapter(SensorData.TireSensorData::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDataInvalid")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RvmnSensor.TireSensor").append(')')
    }

  override fun fromJson(reader: JsonReader): RvmnSensor.TireSensor {
    var location_: TireSensorLocation? = null
    var data_: SensorData.TireSensorData? = null
    var isDataInvalid: kotlin.Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"data":{...},"foo":1,"location":{...}} the branches run 1, -1, 0, and both the name
      // and the value of foo are skipped.
      when (reader.selectName(options)) {
        0 -> location_ = tireSensorLocationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("location", "location", reader)

        1 -> data_ = tireSensorDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)

        2 -> isDataInvalid = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDataInvalid", "isDataInvalid", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing location or data throws, while isDataInvalid is not a constructor argument and is
    // set afterwards only when present.
    return RvmnSensor.TireSensor(
        location = location_ ?: throw Util.missingProperty("location", "location", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    ).apply {
      this.isDataInvalid = isDataInvalid ?: this.isDataInvalid
    }
  }

  override fun toJson(writer: JsonWriter, value_: RvmnSensor.TireSensor?) {
    // Null values are rejected, so callers writing nullable sensors wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    tireSensorLocationAdapter.toJson(writer, value_.location)
    writer.name("data")
    tireSensorDataAdapter.toJson(writer, value_.data)
    writer.name("isDataInvalid")
    booleanAdapter.toJson(writer, value_.isDataInvalid)
    writer.endObject()
  }
}
