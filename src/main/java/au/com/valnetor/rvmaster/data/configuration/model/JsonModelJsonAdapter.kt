/*
 * Reads and writes JsonModel as a JSON object with two required string keys. fromJson fails on a
 * null value as soon as it is read, and on a missing key only after the object ends.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<JsonModel>() {
  /**
   * Positions 0 and 1 match the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modelCodeInHex", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "modelCodeInHex")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("JsonModel").append(')') }

  override fun fromJson(reader: JsonReader): JsonModel {
    var modelCodeInHex: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here and names the key, before later keys are read.
        0 -> modelCodeInHex = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modelCodeInHex", "modelCodeInHex", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here; a duplicate key keeps its last value.
    return JsonModel(
        modelCodeInHex = modelCodeInHex ?: throw
            Util.missingProperty("modelCodeInHex", "modelCodeInHex", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonModel?) {
    // Throws instead of writing null; wrapping with nullSafe allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modelCodeInHex")
    stringAdapter.toJson(writer, value_.modelCodeInHex)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
