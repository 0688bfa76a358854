/*
 * Converts RvcId values to and from a two-field JSON object with Moshi, and both fields are
 * required. Reading walks the object once. It matches each name against the precomputed options
 * table and hands the value to the adapter for its type. Writing emits dsaHexString and then
 * instanceNumber. Unknown names are skipped, a missing or null field makes reading throw, and
 * writing a null RvcId throws unless the adapter is wrapped in nullSafe().
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RvcIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RvcId>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the branches
     * in fromJson: 0 is dsaHexString and 1 is instanceNumber.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dsaHexString", "instanceNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dsaHexString")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "instanceNumber")

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("RvcId").append(')')
    }

    public override fun fromJson(reader: JsonReader): RvcId {
        var dsaHexString: String? = null
        var instanceNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, so it is never treated the same as an
                    // absent field.
                    dsaHexString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dsaHexString",
                        "dsaHexString", reader)
                }
                1 -> {
                    instanceNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instanceNumber",
                        "instanceNumber", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws missingProperty. For example, an object holding only
        // dsaHexString fails on instanceNumber.
        return RvcId(
            dsaHexString = dsaHexString ?: throw Util.missingProperty("dsaHexString", "dsaHexString",
                reader),
            instanceNumber = instanceNumber ?: throw Util.missingProperty("instanceNumber",
                "instanceNumber", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RvcId?) {
        if (value_ == null) {
            // Null values are rejected, so nullable call sites must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dsaHexString")
        stringAdapter.toJson(writer, value_.dsaHexString)
        writer.name("instanceNumber")
        intAdapter.toJson(writer, value_.instanceNumber)
        writer.endObject()
    }
}
