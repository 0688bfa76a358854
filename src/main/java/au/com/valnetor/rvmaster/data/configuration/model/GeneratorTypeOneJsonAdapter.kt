/*
 * Reads and writes GeneratorTypeOne as a JSON object with four named fields. fromJson accepts the
 * names in any order and skips unknown ones. It records in a bitmask which fields appeared, then
 * calls the normal constructor if all four did, or otherwise a reflectively found defaults
 * constructor that fills the absent ones. toJson emits the four fields in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GeneratorTypeOneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeneratorTypeOne>() {

    /**
     * The position in this list is what selectName returns, and it picks both the when branch and
     * the mask bit to clear, so reordering names means updating both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "supportsAGS",
            "groupId",
            "legacyOptionalFeatureBit",
            "modelSpecificOptionalFeatureBit",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "supportsAGS")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "groupId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GeneratorTypeOne").append(')')
    }

    override fun fromJson(reader: JsonReader): GeneratorTypeOne {
        var supportsAGS: Boolean? = false
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null

        reader.beginObject()
        // Starts with all bits set, and reading option i clears bit i, so any bit still set marks
        // a field absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, nested objects included, keeping the reader on the
                    // next name.
                    reader.skipValue()
                }
                0 -> {
                    supportsAGS = booleanAdapter.fromJson(reader)
                    // An explicit JSON null fails the read here with the path reported, rather
                    // than falling back to false.
                    if (supportsAGS == null) {
                        throw Util.unexpectedNull("supportsAGS", "supportsAGS", reader)
                    }

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as supplied.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With all four keys the low four bits are cleared, giving 0xfffffff0. With only
        // supportsAGS and groupId the mask is 0xfffffffc, so bits 2 and 3 stay set and the
        // defaults constructor gives those two their declared defaults.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GeneratorTypeOne(
                supportsAGS = supportsAGS ?: false,
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            return localConstructor.newInstance(
                supportsAGS ?: false,
                groupId,
                legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit,
                mask,
                null,
            )
        }
    }

    /**
     * Caches the defaults constructor. Volatile makes a stored reference visible to other threads,
     * though concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GeneratorTypeOne>? = null
    private val localConstructor: Constructor<GeneratorTypeOne>
        get() {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // These types must match the properties in declaration order, followed by the Int
                // mask and the marker. Changing the properties without updating this list makes
                // the lookup throw NoSuchMethodException.
                localConstructor = GeneratorTypeOne::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = localConstructor
            }
            return localConstructor!!
        }

    override fun toJson(writer: JsonWriter, value_: GeneratorTypeOne?) {
        // Callers that need null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("supportsAGS")
        booleanAdapter.toJson(writer, value_.supportsAGS)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }
}
