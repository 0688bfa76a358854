/*
 * Converts a propane sensor to and from a JSON object with the keys location, data and
 * isDataInvalid. The first two are handled by adapters taken from the Moshi instance. Reading
 * fills nullable locals in any key order, then builds the sensor and applies the flag. Writing
 * emits the three keys in a fixed order. The deadline and isLowOnFuel are never written, so
 * isLowOnFuel is recomputed on each read.
 */
package au.com.valnetor.rvmaster.domain.sensor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RvmnSensor_PropaneSensorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RvmnSensor.PropaneSensor>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 2 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "data",
      "isDataInvalid")

  private val propaneSensorLocationAdapter: JsonAdapter<PropaneSensorLocation> =
      moshi.adapter(PropaneSensorLocation::class.java, emptySet(), "location")

  private val propaneSensorDataAdapter: JsonAdapter<SensorData.PropaneSensorData> =
      moshi.adapter(SensorData.PropaneSensorData::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDataInvalid")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RvmnSensor.PropaneSensor").append(')') }

  public override fun fromJson(reader: JsonReader): RvmnSensor.PropaneSensor {
    var location: PropaneSensorLocation? = null
    var data: SensorData.PropaneSensorData? = null
    var isDataInvalid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location = propaneSensorLocationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("location", "location", reader)
        1 -> data = propaneSensorDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        // An explicit JSON null throws for every known key, while an absent key is handled after
        // the loop.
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
    // A missing location or data throws, but a missing isDataInvalid keeps the constructor's
    // false. The flag is set after construction, so isLowOnFuel was computed while the flag was
    // still false.
    return RvmnSensor.PropaneSensor(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    ).apply {
        this.isDataInvalid = isDataInvalid ?: this.isDataInvalid
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RvmnSensor.PropaneSensor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    propaneSensorLocationAdapter.toJson(writer, value_.location)
    writer.name("data")
    propaneSensorDataAdapter.toJson(writer, value_.data)
    writer.name("isDataInvalid")
    booleanAdapter.toJson(writer, value_.isDataInvalid)
    writer.endObject()
  }
}
