/*
 * Reads and writes OptionalFeature as a JSON object with bitIndex and selected fields, using
 * Moshi's int and boolean adapters. fromJson matches each name against a fixed option list, skips
 * unknown names, and throws if either field is null or absent. toJson rejects a null value.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptionalFeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionalFeature>() {
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OptionalFeature").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("bitIndex", "selected")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bitIndex")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "selected")

  override fun fromJson(reader: JsonReader): OptionalFeature {
    var bitIndex: Int? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options (0 for bitIndex, 1 for selected) or -1
      // for any other name, which is skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> bitIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bitIndex",
            "bitIndex", reader)
        1 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
      }
    }
    reader.endObject()
    // A repeated field keeps its last value, so {"bitIndex":3,"bitIndex":5,"selected":true} yields
    // bitIndex 5.
    return OptionalFeature(
        bitIndex = bitIndex ?: throw Util.missingProperty("bitIndex", "bitIndex", reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionalFeature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bitIndex")
    intAdapter.toJson(writer, value_.bitIndex)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
