/*
 * Reads and writes LineWaterHeaters as a JSON object with Moshi, handing each field to a typed
 * adapter built once from the Moshi instance. fromJson gathers fields into locals and uses a bit
 * mask to record which of the three defaulted fields appeared. If all three appeared it calls the
 * primary constructor; otherwise it calls Kotlin's default-argument constructor, found by
 * reflection and cached in constructorRef. toJson writes all five fields in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineWaterHeatersJsonAdapter(moshi: Moshi) : JsonAdapter<LineWaterHeaters>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 4 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "indices",
        "groupId",
        "legacyOptionalFeatureBit",
        "modelSpecificOptionalFeatureBit"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "indices"
    )

    /**
     * One nullable adapter serves groupId and both feature-bit fields, so a JSON null is accepted
     * for each of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "groupId"
    )

    /**
     * Caches the default-argument constructor after the first reflective lookup so later reads
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<LineWaterHeaters>? = null

    /**
     * Capacity 38 is the exact length of the text: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LineWaterHeaters").append(')')
    }

    override fun fromJson(reader: JsonReader): LineWaterHeaters {
        var name: String? = null
        var indices: List<Int>? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // Starts with every bit set. Reading groupId, legacyOptionalFeatureBit or
        // modelSpecificOptionalFeatureBit clears bit 2, 3 or 4, and a bit left set tells the
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit null fails here, while an absent name fails later with
                    // missingProperty.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    indices = listOfIntAdapter.fromJson(reader)
                    if (indices == null) {
                        throw Util.unexpectedNull("indices", "indices", reader)
                    }
                }
                2 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default.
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
        // 0xffffffe3 is -1 with bits 2 to 4 (0x1C) cleared. Bits 0 and 1 always stay set because
        // name and indices have no defaults.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults were present, so the primary constructor is used
            return LineWaterHeaters(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                indices = indices ?: throw Util.missingProperty("indices", "indices", reader),
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
            )
        } else {
            // Example: JSON holding only name, indices and groupId leaves the mask at 0xfffffffb.
            // Bits 3 and 4 stay set, so both feature-bit fields take their declared defaults.
            val localConstructor: Constructor<LineWaterHeaters> =
                this.constructorRef ?: LineWaterHeaters::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                indices ?: throw Util.missingProperty("indices", "indices", reader),
                groupId,
                legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LineWaterHeaters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("indices")
        listOfIntAdapter.toJson(writer, value_.indices)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }
}
