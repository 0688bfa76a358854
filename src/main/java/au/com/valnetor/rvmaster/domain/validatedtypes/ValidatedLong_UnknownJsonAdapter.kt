/*
 * Converts ValidatedLong.Unknown to and from JSON. Because Unknown has no fields, reading skips
 * every key of the object and writing emits an empty object.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ValidatedLong_UnknownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedLong.Unknown>() {
  /**
   * No names are registered, so selectName returns -1 for every key and each key goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ValidatedLong.Unknown").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedLong.Unknown {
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
      // A new instance is returned, and because Unknown compares by class it equals any other
      // Unknown.
      return ValidatedLong.Unknown(
          )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidatedLong.Unknown?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.endObject()
  }
}
