/*
 * Converts ValidatedFloat.Valid to and from a JSON object with one numeric "value" key, the same
 * way the Invalid adapter does except for the target type. Reading matches names against options,
 * decodes the number with floatAdapter and skips the rest. Writing emits only that key.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatedFloat_ValidJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedFloat.Valid>() {
  /**
   * Position 0 in this table maps to the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "value")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ValidatedFloat.Valid").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedFloat.Valid {
    var value__: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // {"value":null} fails here instead of producing a Valid with no number.
          value__ = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"value":2.5,"x":1}, the extra key is skipped and Valid(2.5f) is returned.
    return ValidatedFloat.Valid(
        value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: ValidatedFloat.Valid?) {
    if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, `value_`.value)
    writer.endObject()
  }
}
