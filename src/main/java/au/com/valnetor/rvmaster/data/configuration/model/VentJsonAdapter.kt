/*
 * Converts Vent to and from JSON through Moshi, with String and Int adapters for the required name
 * and index and a nullable Int adapter for the three optional-feature fields. While reading, mask0
 * tracks which optional keys appeared. When all of them appear, the data class constructor is
 * called directly; otherwise the Kotlin defaults constructor is looked up once by reflection, kept
 * in constructorRef and given the mask. toJson emits all five keys in the same order as options.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VentJsonAdapter(moshi: Moshi) : JsonAdapter<Vent>() {
    /**
     * selectName returns positions in this list, and the numbered branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "index",
            "groupId",
            "legacyOptionalFeatureBit",
            "modelSpecificOptionalFeatureBit",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "groupId")

    @Volatile
    private var constructorRef: Constructor<Vent>? = null

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Vent").append(')')
    }

    override fun fromJson(reader: JsonReader): Vent {
        var name: String? = null
        var index: Int? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // Bits 2, 3 and 4 stand for groupId, legacyOptionalFeatureBit and
        // modelSpecificOptionalFeatureBit; a bit left set asks the constructor for that
        // parameter's default. Bits 0 and 1, for name and index, stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys and their values are consumed, so extra fields in the JSON
                    // do not cause an error.
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // A present but null name fails immediately; a missing name is reported
                        // only once the object has ended.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                }
                2 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    // Clearing the bit for a null value too means an explicit null is kept instead
                    // of being replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with all three optional keys, bits 2 to 4 are cleared and mask0 equals
        // 0xffffffe3. With only name and index, mask0 stays -1 and every optional field gets its
        // default.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults were present, we can call the constructor directly
            return Vent(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                index = index ?: throw Util.missingProperty("index", "index", reader),
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The order must match the synthetic constructor exactly: the five properties, the
                // mask as a primitive Int, then the marker; any mismatch makes the lookup throw
                // NoSuchMethodException.
                localConstructor =
                    Vent::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker slot, and mask0 tells the constructor which of
            // the three optional arguments to replace with defaults.
            return localConstructor!!.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                index ?: throw Util.missingProperty("index", "index", reader),
                groupId,
                legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Vent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values are still passed to the writer rather than skipped here.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }
}
