/*
 * Converts WifiConnectionInformation to and from a JSON object keyed "encrypt", "ssid" and
 * "disabled". Those JSON names differ from the Kotlin properties encryption, wifiName and
 * isDisabled. One String adapter serves both text fields, and one Boolean adapter serves the flag;
 * both are fetched from Moshi at construction. Reading gathers each value into a nullable local as
 * keys arrive in any order, then builds the object after endObject. All three keys are required
 * and must be non-null. Writing emits the three keys in a fixed order.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WifiConnectionInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WifiConnectionInformation>() {
  /**
   * The indexes 0, 1 and 2 returned by selectName match the branches in fromJson; reordering this
   * list without updating those branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encrypt", "ssid", "disabled")

  /**
   * Shared by encryption and wifiName; the name argument only labels Moshi errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryption")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDisabled")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WifiConnectionInformation").append(')') }

  override fun fromJson(reader: JsonReader): WifiConnectionInformation {
    var encryption: String? = null
    var wifiName: String? = null
    var isDisabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> encryption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryption",
            "encrypt", reader)
        // A JSON null for ssid throws here, naming both the property and its JSON key.
        1 -> wifiName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifiName",
            "ssid", reader)
        2 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled",
            "disabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty; for example, an object with only "ssid" fails on
    // encryption first.
    return WifiConnectionInformation(
        encryption = encryption ?: throw Util.missingProperty("encryption", "encrypt", reader),
        wifiName = wifiName ?: throw Util.missingProperty("wifiName", "ssid", reader),
        isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "disabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WifiConnectionInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The JSON keys written here must stay equal to the options list so that output can be read
    // back.
    writer.beginObject()
    writer.name("encrypt")
    stringAdapter.toJson(writer, value_.encryption)
    writer.name("ssid")
    stringAdapter.toJson(writer, value_.wifiName)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.isDisabled)
    writer.endObject()
  }
}
