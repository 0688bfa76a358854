/*
 * Converts ShorePower to and from JSON with Moshi. faultIndex is required, and the three
 * optional-feature fields are nullable with defaults. While reading, mask0 records which of those
 * defaulted fields appeared. If all three appeared, the normal constructor is called. Otherwise
 * the synthetic defaults constructor is looked up by reflection once, cached in constructorRef,
 * and passed the mask so that absent fields take their defaults. Writing emits all four names in
 * fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShorePowerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShorePower>() {
    /**
     * Indices 0 to 3 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("faultIndex", "groupId",
        "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "faultIndex")

    /**
     * Shared by groupId, legacyOptionalFeatureBit and modelSpecificOptionalFeatureBit, and typed
     * Int? so their values may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "groupId")

    /**
     * Filled on the first reflective construction and reused after that. A race between threads at
     * worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShorePower>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ShorePower").append(')')
    }

    public override fun fromJson(reader: JsonReader): ShorePower {
        var faultIndex: Int? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // Starts with all bits set. Bits 1, 2 and 3 stand for groupId, legacyOptionalFeatureBit
        // and modelSpecificOptionalFeatureBit, and each is cleared when its name is present, even
        // with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    faultIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faultIndex",
                        "faultIndex", reader)
                }
                1 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1, the bit with value 2.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constant is -1 with bits 1 to 3 cleared. For example, JSON holding only faultIndex
        // and groupId leaves mask0 at 0xfffffffd, so reading falls through to the reflective path.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShorePower(
                faultIndex = faultIndex ?: throw Util.missingProperty("faultIndex", "faultIndex", reader),
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ShorePower> = this.constructorRef ?:
        ShorePower::class.java.getDeclaredConstructor(Int::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter list must match the synthetic constructor: the four field types, then the
        // int mask, then the marker.
        this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which fields to default. The trailing null
        // fills the marker slot, and faultIndex is still checked first.
        return localConstructor.newInstance(
            faultIndex ?: throw Util.missingProperty("faultIndex", "faultIndex", reader),
            groupId,
            legacyOptionalFeatureBit,
            modelSpecificOptionalFeatureBit,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ShorePower?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field order here is fixed and does not depend on the order of the input.
        writer.beginObject()
        writer.name("faultIndex")
        intAdapter.toJson(writer, value_.faultIndex)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }
}
