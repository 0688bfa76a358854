/*
 * Converts ValidatedVersion.Known to and from a JSON object holding one "value" string, handing
 * the string to Moshi's String adapter. Reading keeps the last "value" found and skips unknown
 * keys, and writing emits only that field.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidatedVersion_KnownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedVersion.Known>() {
  /**
   * "value" sits at index 0, which matches the 0 branch when reading.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ValidatedVersion.Known").append(')') }

  public override fun fromJson(reader: JsonReader): ValidatedVersion.Known {
      var value_: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
                  // A JSON null string throws here, since Known needs a non-null value, and a
                  // later value key overwrites an earlier one.
                  value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                      "value", reader)
              }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Any other key and its whole value are skipped rather than rejected.
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A missing value key raises missingProperty only after endObject has consumed the object.
      return ValidatedVersion.Known(
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ValidatedVersion.Known?) {
      // Null cannot be written directly, so the adapter must be wrapped with nullSafe() to emit
      // JSON null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("value")
      stringAdapter.toJson(writer, value_.value)
      writer.endObject()
  }
}
