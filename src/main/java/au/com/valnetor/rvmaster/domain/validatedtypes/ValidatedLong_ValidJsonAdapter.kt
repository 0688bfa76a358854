/*
 * Converts ValidatedLong.Valid to and from a JSON object holding one "value" number, using Moshi's
 * primitive long adapter for the number. Reading keeps the last "value" found and ignores other
 * keys. Writing emits exactly that field, so a Valid round-trips unchanged.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidatedLong_ValidJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedLong.Valid>() {
  /**
   * The only registered name is "value", so selectName returns 0 for it and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "value")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidatedLong.Valid").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedLong.Valid {
      var value_: Long? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
                  // A null value throws unexpectedNull, because the Valid constructor takes a
                  // non-null Long. A duplicate key simply replaces the previous number.
                  value_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                      "value", reader)
              }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue also consumes nested objects or arrays under an unknown key.
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // If no value key was present, missingProperty is thrown once the whole object has been
      // consumed.
      return ValidatedLong.Valid(
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidatedLong.Valid?) {
      // Null input is refused here, and nullable output has to go through nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      longAdapter.toJson(writer, value_.value)
      writer.endObject()
  }
}
