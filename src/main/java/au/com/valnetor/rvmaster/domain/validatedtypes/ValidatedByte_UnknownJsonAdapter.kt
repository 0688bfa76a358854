/*
 * Reads and writes ValidatedByte.Unknown as a JSON object with no fields. fromJson consumes and
 * discards every member of the incoming object and returns a new Unknown. toJson throws on null
 * and otherwise writes an empty object {}.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ValidatedByte_UnknownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedByte.Unknown>() {
  /**
   * With no names listed, selectName returns -1 for every key, so the loop skips each member in
   * turn.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ValidatedByte.Unknown").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidatedByte.Unknown {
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
    return ValidatedByte.Unknown()
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedByte.Unknown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
