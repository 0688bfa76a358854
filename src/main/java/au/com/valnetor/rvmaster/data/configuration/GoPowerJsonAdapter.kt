/*
 * Converts GoPower to and from a JSON object with three nullable int fields. fromJson matches each
 * key against a precomputed name list, skips unknown keys, and leaves missing fields null. toJson
 * writes the three names in a fixed order and rejects a null GoPower itself.
 */
package au.com.valnetor.rvmaster.data.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class GoPowerJsonAdapter(moshi: Moshi) : JsonAdapter<GoPower>() {
  /**
   * The positions 0, 1 and 2 in this list are the indexes that the when branches in fromJson test
   * for.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupId", "modelSpecificOptionalFeatureBit",
      "legacyOptionalFeatureBit")

  /**
   * A single Int adapter serves all three fields because they share the type Int?.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "groupId")

  /**
   * The capacity 29 is the exact length of "GeneratedJsonAdapter(GoPower)".
   */
  override fun toString(): String = StringBuilder(29).append("GeneratedJsonAdapter(").append("GoPower").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): GoPower {
    var groupId: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> groupId = nullableIntAdapter.fromJson(reader)
        1 -> modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
        2 -> legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoPower(
        groupId = groupId,
        modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit,
        legacyOptionalFeatureBit = legacyOptionalFeatureBit
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoPower?) {
    // Callers needing null support must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
    writer.endObject()
  }
}
