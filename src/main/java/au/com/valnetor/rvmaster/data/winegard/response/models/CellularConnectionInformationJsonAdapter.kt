/*
 * Converts CellularConnectionInformation to and from a JSON object with the keys "carrier" and
 * "disabled". Each value is handed to a String or Boolean adapter fetched once from Moshi when the
 * adapter is built. Reading stores each field in a nullable local and builds the object only after
 * the whole JSON object has been consumed. As a result, a missing key and an explicit null both
 * throw instead of falling back to a default. Writing always emits both keys in the same order.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CellularConnectionInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CellularConnectionInformation>() {
  /**
   * selectName returns the position in this list: 0 for carrier, 1 for disabled, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrier", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carrier")

  /**
   * The last argument only names the field in Moshi's error messages; here it is the Kotlin
   * property, not the JSON key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDisabled")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CellularConnectionInformation").append(')') }

  override fun fromJson(reader: JsonReader): CellularConnectionInformation {
    var carrier: String? = null
    var isDisabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carrier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier",
            "carrier", reader)
        // A JSON null throws at once; if a key repeats, the later value overwrites the earlier
        // one.
        1 -> isDisabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled",
            "disabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are ignored, so added server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, so missingProperty throws; for example
    // {"carrier":"X"} fails on isDisabled.
    return CellularConnectionInformation(
        carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
        isDisabled = isDisabled ?: throw Util.missingProperty("isDisabled", "disabled", reader)
    )
  }

  /**
   * Null is rejected here; callers that need nulls must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CellularConnectionInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrier")
    stringAdapter.toJson(writer, value_.carrier)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.isDisabled)
    writer.endObject()
  }
}
