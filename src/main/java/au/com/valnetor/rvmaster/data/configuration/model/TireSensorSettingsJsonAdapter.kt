/*
 * Reads and writes TireSensorSettings as a JSON object through Moshi, with a shared Int adapter
 * for the required axleCount and a nullable Int adapter for the three optional fields. fromJson
 * records each optional key it meets by clearing a bit in mask0. It then calls the primary
 * constructor when all of them arrived, or else the Kotlin defaults constructor, which is found by
 * reflection and cached in constructorRef.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TireSensorSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<TireSensorSettings>() {
    /**
     * The position of each key here is the index selectName returns, which the when branches in
     * fromJson match on, so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "axleCount",
            "groupId",
            "legacyOptionalFeatureBit",
            "modelSpecificOptionalFeatureBit",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "axleCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "groupId")

    /**
     * Caches the reflected constructor; if two threads race, each looks up the same constructor
     * and the second write only repeats the first.
     */
    @Volatile
    private var constructorRef: Constructor<TireSensorSettings>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TireSensorSettings").append(')') }

    override fun fromJson(reader: JsonReader): TireSensorSettings {
        var axleCount: Int? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // A set bit means the parameter still takes its default: bit 1 groupId, bit 2
        // legacyOptionalFeatureBit, bit 3 modelSpecificOptionalFeatureBit. Bit 0, axleCount, has
        // no default and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    axleCount = intAdapter.fromJson(reader)
                    if (axleCount == null) {
                        // An explicit JSON null fails here at once, while an absent axleCount only
                        // fails after the whole object is read.
                        throw Util.unexpectedNull("axleCount", "axleCount", reader)
                    }
                }
                1 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even for a null value, so an explicit null overrides the
                    // default; a repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: all three optional keys clear bits 1 to 3 and leave 0xfffffff1, but with only
        // groupId present mask0 is 0xfffffffd and the reflective branch runs.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults were present, we can call the constructor directly
            return TireSensorSettings(
                axleCount = axleCount ?:
                    throw Util.missingProperty("axleCount", "axleCount", reader),
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                    TireSensorSettings::class.java.getDeclaredConstructor(Int::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Passing mask0 makes the constructor use the class's default for each parameter whose
            // bit is still set, ignoring the null given in that slot.
            return localConstructor!!.newInstance(
                axleCount ?: throw Util.missingProperty("axleCount", "axleCount", reader),
                groupId,
                legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TireSensorSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including those whose value is null.
        writer.beginObject()
        writer.name("axleCount")
        intAdapter.toJson(writer, value_.axleCount)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }
}
