/*
 * Converts ValidatedByte.Invalid to and from a JSON object whose "value" field holds the byte. The
 * byte is delegated to Moshi's primitive byte adapter. Reading skips unknown fields and fails when
 * "value" is null or missing. Writing emits the single field.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidatedByte_InvalidJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidatedByte.Invalid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Moshi's byte adapter reads a JSON integer from -128 to 255 and throws outside that range.
   */
  private val byteAdapter: JsonAdapter<Byte> = moshi.adapter(Byte::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ValidatedByte.Invalid").append(')') }

  override fun fromJson(reader: JsonReader): ValidatedByte.Invalid {
    var value_: Byte? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"value":null} throws rather than creating an Invalid with no byte.
        0 -> value_ = byteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops any extra field, so {"value":1,"y":2} gives Invalid(1).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a "value" field the read fails.
    return ValidatedByte.Invalid(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedByte.Invalid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Moshi's byte adapter writes the unsigned form, so a stored -1 appears as 255.
    byteAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
