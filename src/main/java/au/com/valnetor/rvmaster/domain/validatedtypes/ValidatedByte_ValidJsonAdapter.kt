/*
 * Converts ValidatedByte.Valid to and from a JSON object of the form {"value": n}, and hands the
 * number itself to the Byte adapter that Moshi supplies. fromJson scans all members and ignores
 * any key other than "value". If "value" repeats, the last one wins. Valid is built only after the
 * closing brace. toJson writes that single key.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidatedByte_ValidJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedByte.Valid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val byteAdapter: JsonAdapter<Byte> = moshi.adapter(Byte::class.java,
      emptySet(), "value")

  /**
   * The capacity of 41 is the exact text length: 21 prefix characters, 19 for the class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidatedByte.Valid").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidatedByte.Valid {
    var value_: Byte? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = byteAdapter.fromJson(reader)
          if (value_ == null) {
            // An explicit JSON null for "value" fails here, while an absent key fails only after
            // the loop.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidatedByte.Valid(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedByte.Valid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    byteAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
