/*
 * Converts ValidatedInt.Valid to and from a JSON object whose only recognised key is "value", an
 * integer. fromJson keeps the value in a nullable local during the scan and builds Valid only
 * after endObject. toJson writes that one key.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidatedInt_ValidJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedInt.Valid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "value")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ValidatedInt.Valid").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedInt.Valid {
    // Null here means the key has not been seen yet.
    var value__: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws, and a repeated key overwrites the earlier value.
          value__ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"value":4} this returns Valid(4); for {} it throws.
    return ValidatedInt.Valid(
        value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: ValidatedInt.Valid?) {
    if (`value_` == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, `value_`.value)
    writer.endObject()
  }
}
