/*
 * Converts ValidatedFloat.Invalid to and from a JSON object with one numeric "value" key. fromJson
 * scans the object once, sends the matched key through the float adapter it gets from Moshi, and
 * skips every other key. toJson writes that one key back.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatedFloat_InvalidJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedFloat.Invalid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "value")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ValidatedFloat.Invalid").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedFloat.Invalid {
    var value__: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, and if the key appears more than once the last
          // value wins.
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
    // Reaching the end of the object without a "value" key, as in {}, throws missingProperty
    // instead of using a default.
    return ValidatedFloat.Invalid(
        value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: ValidatedFloat.Invalid?) {
    // Null input is rejected here instead of being written as JSON null.
    if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, `value_`.value)
    writer.endObject()
  }
}
