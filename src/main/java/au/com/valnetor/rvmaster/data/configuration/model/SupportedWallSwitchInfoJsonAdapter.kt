/*
 * Reads and writes `SupportedWallSwitchInfo` as a JSON object with the keys "type" and "name".
 * `fromJson` walks the object's keys and delegates each value to Moshi's Int or String adapter. It
 * builds the result only after both keys have been read with non-null values. `toJson` writes both
 * fields in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportedWallSwitchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SupportedWallSwitchInfo>() {
    /**
     * `selectName` returns a key's index in this list, so this order must match the `when`
     * branches: 0 is "type" and 1 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "type"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    public override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("SupportedWallSwitchInfo").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): SupportedWallSwitchInfo {
        var type: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unlisted key. Its name and value are both skipped, so
            // `{"type":2,"name":"a","x":1}` still parses. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, instead of leaving `type` unset.
                    val typeNonNull: Int = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    type = typeNonNull
                }
                1 -> {
                    val nameNonNull: String = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    name = nameNonNull
                }
                else -> {}
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error.
        return SupportedWallSwitchInfo(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SupportedWallSwitchInfo?) {
        // Null values are rejected here. Callers who need them must wrap this adapter with
        // `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
