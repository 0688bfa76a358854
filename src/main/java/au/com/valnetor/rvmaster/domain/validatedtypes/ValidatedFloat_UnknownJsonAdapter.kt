/*
 * Converts ValidatedFloat.Unknown to and from an empty JSON object. The options table has no
 * names, so every key read is skipped, and any object, with or without fields, gives a new
 * Unknown. toJson always writes {}.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidatedFloat_UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedFloat.Unknown>() {
  /**
   * With no names in this table, selectName returns -1 for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ValidatedFloat.Unknown").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedFloat.Unknown {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidatedFloat.Unknown()
  }

  public override fun toJson(writer: JsonWriter, `value_`: ValidatedFloat.Unknown?) {
    // Null input throws; wrap the adapter with nullSafe to write JSON null.
    if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }
}
