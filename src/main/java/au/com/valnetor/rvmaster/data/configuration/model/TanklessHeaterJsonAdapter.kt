/*
 * Reads and writes `TanklessHeater` as a JSON object with three optional integer keys. All three
 * share one nullable Int adapter. Missing keys and explicit nulls both leave a property null, so
 * `fromJson` raises no error for absent data. `toJson` passes each value, null included, to that
 * shared adapter.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TanklessHeaterJsonAdapter(moshi: Moshi): JsonAdapter<TanklessHeater>() {
    /**
     * The index of each key here is what `selectName` returns, matching the `when` branches 0, 1
     * and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "legacyOptionalFeatureBit", 
        "modelSpecificOptionalFeatureBit", 
        "groupId")
    /**
     * A single `Int?` adapter serves all three fields because they have the same type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "legacyOptionalFeatureBit")

    public override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("TanklessHeater").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): TanklessHeater {
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        var groupId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks an unlisted key, whose name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check, so a JSON null stays null. A repeated key keeps the last
                // value read.
                0 -> legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                1 -> modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                2 -> groupId = nullableIntAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // Keys that never appeared keep their initial null rather than causing an error.
        return TanklessHeater(
            legacyOptionalFeatureBit = legacyOptionalFeatureBit,
            modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit,
            groupId = groupId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TanklessHeater?) {
        // A null heater is rejected. Use `nullSafe()` to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.endObject()
    }
}
