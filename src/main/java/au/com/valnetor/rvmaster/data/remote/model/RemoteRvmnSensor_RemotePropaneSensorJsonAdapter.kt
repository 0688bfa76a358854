/*
 * Reads and writes the propane sensor subtype as a JSON object. fromJson matches each key against
 * a fixed option list and decodes the value with an adapter for its type. It also clears one mask
 * bit for each property it finds. If all four properties were found, it calls the primary
 * constructor; if not, it calls the defaults-aware constructor through reflection, so the data
 * class's own defaults fill the gaps. toJson writes the older location as "location" and the newer
 * one as "locationV2".
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmnSensor.RemotePropaneSensor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

// Moshi JSON adapter for [RemoteRvmnSensor.RemotePropaneSensor].
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "unused",
    "UNUSED_PARAMETER",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_PARAMETER_TYPE",
    "DEPRECATION_ERROR"
)
public class RemoteRvmnSensor_RemotePropaneSensorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemotePropaneSensor>() {
  /**
   * fromJson matches on the indices 0 to 3, which follow this order, so reordering the names would
   * put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "locationV2",
      "dataInvalid", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationV1")

  /**
   * This adapter accepts JSON null, so an explicit null for locationV2 is kept as null instead of
   * being replaced by the default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "location")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "dataInvalid")

  private val remotePropaneSensorDataAdapter: JsonAdapter<RemotePropaneSensorData> =
      moshi.adapter(RemotePropaneSensorData::class.java, emptySet(), "data")

  /**
   * Looked up on the first partial read and then reused. Volatile makes the cached value visible
   * to other threads, and a race only costs a second lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RemotePropaneSensor>? = null

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RemoteRvmnSensor.RemotePropaneSensor")
      append(')') }

  public override fun fromJson(reader: JsonReader): RemotePropaneSensor {
    var locationV1: String? = null
    var location: String? = null
    var dataInvalid: Boolean? = false
    var data: RemotePropaneSensorData? = null
    // All bits start set. Bits 0 to 3 stand for locationV1, location, dataInvalid and data, and a
    // bit that is still set tells the constructor to use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a non-null property throws a JsonDataException that names both the
          // property and its JSON key.
          locationV1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationV1",
              "location", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          location = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dataInvalid = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataInvalid",
              "dataInvalid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          data = this.remotePropaneSensorDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only location and data are present, bits 0 and 3 are cleared and the mask is
    // 0xfffffff6. The reflective path then supplies the defaults for locationV2 and dataInvalid.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every property was read, so no defaults are needed.
      return RemotePropaneSensor(
          locationV1 = locationV1 as kotlin.String,
          location = location,
          dataInvalid = dataInvalid as kotlin.Boolean,
          data = data as au.com.valnetor.rvmaster.data.remote.model.RemotePropaneSensorData
      )
    }
    val localConstructor: Constructor<RemotePropaneSensor> = this.constructorRef ?:
        RemotePropaneSensor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, RemotePropaneSensorData::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing null fills the marker parameter. Properties that were not read are passed as
    // null or false, but they are ignored because their mask bits are still set.
    return localConstructor.newInstance(locationV1, location, dataInvalid, data,
        mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: RemotePropaneSensor?) {
    if (value_ == null) {
        // Wrapping this adapter with nullSafe lets a null value be written as JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    this.stringAdapter.toJson(writer, value_.locationV1)
    writer.name("locationV2")
    this.nullableStringAdapter.toJson(writer, value_.location)
    writer.name("dataInvalid")
    this.booleanAdapter.toJson(writer, value_.dataInvalid)
    writer.name("data")
    this.remotePropaneSensorDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
