/*
 * Converts ModelSpecificOption to and from a JSON object with an integer bit and a string name,
 * using a Moshi adapter for each value. Neither field has a default, so fromJson always builds the
 * result with the plain constructor.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ModelSpecificOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ModelSpecificOption>() {
    /**
     * The positions here match the 0 and 1 branches in fromJson.
     */
    private val options = JsonReader.Options.of("bit", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(ModelSpecificOption)"

    override fun fromJson(reader: JsonReader): ModelSpecificOption {
        var bit: Int? = null
        var name: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bit", "bit", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object is read, so {"bit":3} fails on
        // name; a repeated key keeps its last value.
        return ModelSpecificOption(
                bit = bit ?: throw Util.missingProperty("bit", "bit", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Writes bit and then name, and a null input throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ModelSpecificOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bit")
        intAdapter.toJson(writer, value_.bit)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
