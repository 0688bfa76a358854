/*
 * Converts ClimateZone objects to and from JSON with Moshi, handing each property to a type
 * adapter fetched from the Moshi instance at construction. fromJson reads values into locals and
 * clears one mask bit for each of the five trailing keys it sees. If all five appeared it calls
 * the constructor directly; otherwise it uses the cached Kotlin defaults constructor so absent
 * ones take their declared defaults. toJson writes all eleven keys in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClimateZoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClimateZone>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson depend
     * on that, so any reorder or insertion here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "index", "hasCompressor",
        "hasHeatPump", "hasFurnace", "rvcId", "legacyOptionalProperties",
        "modelSpecificOptionalProperties", "groupId", "legacyOptionalFeatureBit",
        "modelSpecificOptionalFeatureBit")

    /**
     * The trailing name argument only labels the property in Moshi error messages; this one
     * adapter serves the String property name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "index")

    /**
     * Shared by hasCompressor, hasHeatPump and hasFurnace.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCompressor")

    private val nullableRvcIdAdapter: JsonAdapter<RvcId?> = moshi.adapter(RvcId::class.java,
        emptySet(), "rvcId")

    private val nullableClimateZoneOptionalPropertiesAdapter: JsonAdapter<ClimateZone.ClimateZoneOptionalProperties?> =
        moshi.adapter(ClimateZone.ClimateZoneOptionalProperties::class.java, emptySet(),
            "legacyOptionalProperties")

    /**
     * Shared by groupId and both feature-bit properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "groupId")

    @Volatile
    private var constructorRef: Constructor<ClimateZone>? = null

    /**
     * The capacity 33 is the exact result length: 21 for the prefix, 11 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ClimateZone").append(')') }

    /**
     * name and index are required: a JSON null for either throws at once, and a missing key throws
     * after the object ends. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ClimateZone {
        var name: String? = null
        var index: Int? = null
        var hasCompressor: Boolean? = null
        var hasHeatPump: Boolean? = null
        var hasFurnace: Boolean? = null
        var rvcId: RvcId? = null
        var legacyOptionalProperties: ClimateZone.ClimateZoneOptionalProperties? = null
        var modelSpecificOptionalProperties: ClimateZone.ClimateZoneOptionalProperties? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // Starts with every bit set; keys legacyOptionalProperties through
        // modelSpecificOptionalFeatureBit clear bits 6 to 10, their constructor parameter
        // positions, and a bit left set asks the defaults constructor for that default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value, so extra JSON fields are
            // tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                1 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                        "index", reader)
                }
                // These three properties clear no mask bit, so an absent key and an explicit null
                // both leave the local null.
                2 -> {
                    hasCompressor = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    hasHeatPump = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    hasFurnace = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    rvcId = nullableRvcIdAdapter.fromJson(reader)
                }
                6 -> {
                    legacyOptionalProperties =
                        nullableClimateZoneOptionalPropertiesAdapter.fromJson(reader)
                    // 4294967231 is 0xFFFFFFBF, all bits except bit 6, so -1 becomes -65. The bit
                    // is cleared even when null is read, so an explicit null overrides the
                    // default.
                    mask0 = mask0 and 4294967231L.toInt()
                }
                7 -> {
                    modelSpecificOptionalProperties =
                        nullableClimateZoneOptionalPropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967167L.toInt()
                }
                8 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967039L.toInt()
                }
                9 -> {
                    legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294966783L.toInt()
                }
                10 -> {
                    modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294966271L.toInt()
                }
            }
        }
        reader.endObject()
        // 4294965311 is -1 with bits 6 to 10 cleared (64+128+256+512+1024 = 1984), true only when
        // all five keys were present; a missing one leaves its bit set and selects the reflective
        // branch.
        return if (mask0 == 4294965311L.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ClimateZone(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                index = index ?: throw Util.missingProperty("index", "index", reader),
                hasCompressor = hasCompressor,
                hasHeatPump = hasHeatPump,
                hasFurnace = hasFurnace,
                rvcId = rvcId,
                legacyOptionalProperties = legacyOptionalProperties,
                modelSpecificOptionalProperties = modelSpecificOptionalProperties,
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, that applies default arguments
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ClimateZone> =
                this.constructorRef ?: ClimateZone::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, RvcId::class.java, ClimateZone.ClimateZoneOptionalProperties::class.java, ClimateZone.ClimateZoneOptionalProperties::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // Arguments follow the parameter list looked up above: the eleven values, mask0 as the
            // default selector, then null for the marker.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                index ?: throw Util.missingProperty("index", "index", reader),
                hasCompressor,
                hasHeatPump,
                hasFurnace,
                rvcId,
                legacyOptionalProperties,
                modelSpecificOptionalProperties,
                groupId,
                legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value_ throws, so nullable use needs nullSafe(); null properties go to the writer,
     * whose serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ClimateZone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("hasCompressor")
        nullableBooleanAdapter.toJson(writer, value_.hasCompressor)
        writer.name("hasHeatPump")
        nullableBooleanAdapter.toJson(writer, value_.hasHeatPump)
        writer.name("hasFurnace")
        nullableBooleanAdapter.toJson(writer, value_.hasFurnace)
        writer.name("rvcId")
        nullableRvcIdAdapter.toJson(writer, value_.rvcId)
        writer.name("legacyOptionalProperties")
        nullableClimateZoneOptionalPropertiesAdapter.toJson(writer,
            value_.legacyOptionalProperties)
        writer.name("modelSpecificOptionalProperties")
        nullableClimateZoneOptionalPropertiesAdapter.toJson(writer,
            value_.modelSpecificOptionalProperties)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }
}
