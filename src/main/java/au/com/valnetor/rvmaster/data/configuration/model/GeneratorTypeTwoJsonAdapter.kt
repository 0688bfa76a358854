/*
 * Serializes GeneratorTypeTwo to and from a JSON object with four named fields. fromJson takes the
 * names in any order and skips unknown ones. A bitmask tracks which fields were present, and the
 * object is built directly when all four were, or otherwise through a reflectively found defaults
 * constructor that supplies the missing values. toJson writes the four fields in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GeneratorTypeTwoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeneratorTypeTwo>() {

    /**
     * selectName returns the index in this list, and that index chooses both the when branch and
     * the mask bit to clear, so the name order and both of those must change together.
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
        append("GeneratedJsonAdapter(").append("GeneratorTypeTwo").append(')')
    }

    override fun fromJson(reader: JsonReader): GeneratorTypeTwo {
        var supportsAGS: Boolean? = false
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null

        reader.beginObject()
        // Begins with every bit set, and reading option i clears bit i, so a bit left set means
        // that field was missing from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the entire value, including nested arrays or objects, so reading
                    // resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    supportsAGS = booleanAdapter.fromJson(reader)
                    // A JSON null reaches this check and aborts the read, reporting the path,
                    // instead of becoming false.
                    if (supportsAGS == null) {
                        throw Util.unexpectedNull("supportsAGS", "supportsAGS", reader)
                    }

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    // Cleared even for a null value, so a present-but-null key counts as supplied.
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
        // If all four keys appear, the low four bits are cleared and the mask is 0xfffffff0. If
        // only groupId and supportsAGS appear, the mask is 0xfffffffc, and the set bits 2 and 3
        // make the defaults constructor use the declared defaults for those fields.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GeneratorTypeTwo(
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
     * Caches the looked-up constructor. Volatile publishes the stored reference across threads,
     * while concurrent first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GeneratorTypeTwo>? = null
    private val localConstructor: Constructor<GeneratorTypeTwo>
        get() {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The list must mirror the properties in declaration order, then the Int mask and
                // the marker. Adding or reordering a property without changing this makes the
                // lookup throw NoSuchMethodException.
                localConstructor = GeneratorTypeTwo::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value_: GeneratorTypeTwo?) {
        // To write a null value, callers must wrap this adapter with nullSafe().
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
