/*
 * Maps ValidatedVersion.NotSupported to and from a JSON object with no fields. Reading discards
 * each name and value and returns a new instance; writing emits an empty object, so {"x":1} read
 * and then written back becomes {}.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidatedVersion_NotSupportedJsonAdapter(moshi: Moshi) :
        JsonAdapter<ValidatedVersion.NotSupported>() {

  /**
   * With no names listed, selectName returns -1 for every key, so each key takes the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(" + "ValidatedVersion.NotSupported" + ")"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): ValidatedVersion.NotSupported {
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
    return ValidatedVersion.NotSupported()
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedVersion.NotSupported?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
