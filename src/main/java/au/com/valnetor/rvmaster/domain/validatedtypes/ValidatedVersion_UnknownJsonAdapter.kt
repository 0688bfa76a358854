/*
 * Converts ValidatedVersion.Unknown to and from an empty JSON object. Input keys and their values
 * are skipped, so the object's content never affects the result, and the reader must be at the
 * start of an object.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidatedVersion_UnknownJsonAdapter(moshi: Moshi) :
        JsonAdapter<ValidatedVersion.Unknown>() {

  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(" + "ValidatedVersion.Unknown" + ")"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): ValidatedVersion.Unknown {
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
    return ValidatedVersion.Unknown()
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedVersion.Unknown?) {
    // A null value throws instead of writing JSON null, so callers must wrap this adapter with
    // nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
