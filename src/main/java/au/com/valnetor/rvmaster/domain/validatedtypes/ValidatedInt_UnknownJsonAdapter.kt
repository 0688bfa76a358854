/*
 * Converts ValidatedInt.Unknown to and from an empty JSON object. The options table has no names,
 * so the read loop skips every key and value it meets. {"value":7} still reads as Unknown, and
 * writing always gives {}.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidatedInt_UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedInt.Unknown>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ValidatedInt.Unknown").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedInt.Unknown {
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
    // A new instance each time is fine, because Unknown equality depends only on the class.
    return ValidatedInt.Unknown()
  }

  public override fun toJson(writer: JsonWriter, `value_`: ValidatedInt.Unknown?) {
    if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }
}
