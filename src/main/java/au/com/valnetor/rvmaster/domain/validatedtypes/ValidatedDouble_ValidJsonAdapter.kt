/*
 * Converts ValidatedDouble.Valid to and from a JSON object {"value": x}, and passes the number to
 * Moshi's Double adapter. fromJson walks the members once and skips unrecognised keys. It builds
 * Valid only after the closing brace, so "value" may appear anywhere among the other members.
 * toJson writes just that one key.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidatedDouble_ValidJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedDouble.Valid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  /**
   * 43 is 21 characters for "GeneratedJsonAdapter(", plus 21 for "ValidatedDouble.Valid", plus 1
   * for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ValidatedDouble.Valid").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidatedDouble.Valid {
    var value_: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = doubleAdapter.fromJson(reader)
          if (value_ == null) {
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
    // A missing "value" key throws here, after endObject. Inputs such as {} or {"other": 1} both
    // end up here.
    return ValidatedDouble.Valid(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatedDouble.Valid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
