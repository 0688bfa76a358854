/*
 * Converts OptionGroup to and from JSON via Moshi. fromJson accepts the three fields in any order,
 * skips unknown ones, and builds OptionGroup only after the whole object is read. toJson writes
 * id, name and selectionMode in that order, and selectionMode goes through the adapter Moshi
 * supplies for SelectionMode.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [OptionGroup]
 */
public class OptionGroupJsonAdapter(moshi: Moshi) : JsonAdapter<OptionGroup>() {
  /**
   * Positions in this list are the indexes returned by selectName and matched by fromJson's
   * branches 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "selectionMode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val selectionModeAdapter: JsonAdapter<SelectionMode> =
      moshi.adapter(SelectionMode::class.java, emptySet(), "selectionMode")

  /**
   * Capacity 33 equals the length of "GeneratedJsonAdapter(OptionGroup)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OptionGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): OptionGroup {
    var id: Int? = null
    var name: String? = null
    var selectionMode: SelectionMode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means no listed name matched; a duplicate name simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws at once via unexpectedNull, which separates a null value
          // from an absent field.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          selectionMode = selectionModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "selectionMode", "selectionMode", reader)
        }
      }
    }
    reader.endObject()
    // All three fields are required and none has a default, so any field still null after
    // endObject raises JsonDataException via missingProperty.
    return OptionGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        selectionMode = selectionMode ?: throw Util.missingProperty("selectionMode",
            "selectionMode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionGroup?) {
    // A null value is rejected; wrap the adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("selectionMode")
    selectionModeAdapter.toJson(writer, value_.selectionMode)
    writer.endObject()
  }
}
