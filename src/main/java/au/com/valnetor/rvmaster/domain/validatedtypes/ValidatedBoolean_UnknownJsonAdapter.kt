/*
 * Reads and writes ValidatedBoolean.Unknown as a JSON object with no fields. Any fields found on
 * input are discarded, and the output is always {}.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ValidatedBoolean_UnknownJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidatedBoolean.Unknown>() {
  /**
   * No names are registered, so selectName returns -1 for every name and each field is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ValidatedBoolean.Unknown").append(')') }

  override fun fromJson(reader: JsonReader): ValidatedBoolean.Unknown {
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
    // A fresh instance is returned each time, and Unknown's equals makes all instances equal.
    return ValidatedBoolean.Unknown()
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedBoolean.Unknown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Unknown carries no value, so nothing is written between the braces.
    writer.endObject()
  }
}
