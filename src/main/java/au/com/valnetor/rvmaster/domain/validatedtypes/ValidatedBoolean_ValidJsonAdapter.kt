/*
 * Converts ValidatedBoolean.Valid to and from a JSON object holding a single "value" boolean.
 * Reading collects "value", skips every other field and rejects a null or absent value. Writing
 * emits exactly that one field. A null object passed to toJson is refused.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValidatedBoolean_ValidJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidatedBoolean.Valid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "value")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ValidatedBoolean.Valid").append(')') }

  override fun fromJson(reader: JsonReader): ValidatedBoolean.Valid {
    // Remains null unless the object contains "value", and the last occurrence wins if the name
    // repeats.
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"value":null} fails here, so a Valid is never built around a missing boolean.
        0 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised fields are consumed whole, name and value, so the reader stays aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} reaches this point with value_ still null and throws a missing-property error.
    return ValidatedBoolean.Valid(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedBoolean.Valid?) {
    // A null Valid cannot be written directly; the adapter must be wrapped with nullSafe() to
    // allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
