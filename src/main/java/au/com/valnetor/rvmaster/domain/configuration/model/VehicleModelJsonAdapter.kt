/*
 * Reads and writes VehicleModel as a JSON object with three string fields through Moshi. fromJson
 * matches each name against a fixed options table, keeps each value in a nullable local, skips
 * unknown names, and builds the model only after the object closes. A missing field therefore
 * fails at the end, while an explicit null fails as soon as it is read. toJson writes the three
 * fields in a fixed order and rejects a null model.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleModel>() {
    /**
     * The index order here fixes which of the 0, 1 and 2 branches in fromJson each name reaches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("modelSeries", "modelName", "modelCodeInHex")

    /**
     * One String adapter serves all three fields; the name passed here only labels errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "modelSeries"
    )

    @Suppress("DEPRECATION")
    override fun toString(): String = "GeneratedJsonAdapter(VehicleModel)"

    override fun fromJson(reader: JsonReader): VehicleModel {
        var modelSeries: String? = null
        var modelName: String? = null
        var modelCodeInHex: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> modelSeries = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "modelSeries", "modelSeries",
                        reader
                    )
                1 -> modelName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "modelName", "modelName", reader
                    )
                2 -> modelCodeInHex = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "modelCodeInHex", "modelCodeInHex",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the key, then skipValue drops its
                    // value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"modelSeries":"A","modelName":"B"} ends with modelCodeInHex still null, so
        // missingProperty is thrown for it here.
        return VehicleModel(
            modelSeries = modelSeries ?: throw
            Util.missingProperty("modelSeries", "modelSeries", reader),
            modelName = modelName ?: throw
            Util.missingProperty("modelName", "modelName", reader),
            modelCodeInHex = modelCodeInHex ?: throw
            Util.missingProperty("modelCodeInHex", "modelCodeInHex", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("modelSeries")
        stringAdapter.toJson(writer, value_.modelSeries)
        writer.name("modelName")
        stringAdapter.toJson(writer, value_.modelName)
        writer.name("modelCodeInHex")
        stringAdapter.toJson(writer, value_.modelCodeInHex)
        writer.endObject()
    }
}
