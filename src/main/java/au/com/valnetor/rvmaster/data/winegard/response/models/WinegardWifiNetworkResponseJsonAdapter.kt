/*
 * Converts WinegardWifiNetworkResponse to and from JSON, mapping the keys "encrypt", "ssid",
 * "freq" and "quality_percent" onto its four properties. fromJson collects each value into a
 * nullable local and skips unknown keys. It then requires all four values, since none has a
 * default. toJson writes the same four keys in that order.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WinegardWifiNetworkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WinegardWifiNetworkResponse>() {
  /**
   * A key's position in this list is the selectName index used by the when branches, from 0 for
   * encrypt to 3 for quality_percent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encrypt", "ssid", "freq",
      "quality_percent")

  /**
   * One String adapter serves encryption, wifiName and frequency.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryption")

  /**
   * Adapter for the primitive int type, used to read quality_percent into strength.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "strength")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("WinegardWifiNetworkResponse").append(')') }

  override fun fromJson(reader: JsonReader): WinegardWifiNetworkResponse {
    var encryption: String? = null
    var wifiName: String? = null
    var frequency: String? = null
    // Null here means the key has not been seen yet, while an explicit JSON null is rejected at
    // read time by unexpectedNull.
    var strength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> encryption = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("encryption", "encrypt", reader)
        1 -> wifiName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifiName",
            "ssid", reader)
        2 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "freq", reader)
        3 -> strength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strength",
            "quality_percent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still unseen throws missingProperty, naming both the property and its JSON key, for
    // example strength and quality_percent.
    return WinegardWifiNetworkResponse(
        encryption = encryption ?: throw Util.missingProperty("encryption", "encrypt", reader),
        wifiName = wifiName ?: throw Util.missingProperty("wifiName", "ssid", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "freq", reader),
        strength = strength ?: throw Util.missingProperty("strength", "quality_percent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WinegardWifiNetworkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encrypt")
    stringAdapter.toJson(writer, value_.encryption)
    writer.name("ssid")
    stringAdapter.toJson(writer, value_.wifiName)
    writer.name("freq")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("quality_percent")
    intAdapter.toJson(writer, value_.strength)
    writer.endObject()
  }
}
