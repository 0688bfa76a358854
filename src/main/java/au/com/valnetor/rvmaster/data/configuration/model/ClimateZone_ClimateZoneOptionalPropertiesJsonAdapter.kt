/*
 * Converts ClimateZone.ClimateZoneOptionalProperties to and from JSON with Moshi; all five
 * properties are nullable Ints handled by one shared adapter. fromJson clears bits 0 to 4 of a
 * mask for each key present and calls the constructor directly only when all five appeared.
 * Otherwise it calls the cached Kotlin defaults constructor with the mask, so missing keys take
 * their declared defaults. toJson writes the five keys in the same order as the options list.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClimateZone_ClimateZoneOptionalPropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClimateZone.ClimateZoneOptionalProperties>() {
    /**
     * selectName returns a name's position here, which the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasHeatPumpBit",
        "hasCompressorBit", "hasFurnaceBit", "rvcIdBit", "groupId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "hasHeatPumpBit")

    /**
     * Filled on the first read that lacks a key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ClimateZone.ClimateZoneOptionalProperties>? = null

    /**
     * 63 is the exact result length: 21 for the prefix, 41 for the nested class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("ClimateZone.ClimateZoneOptionalProperties").append(
            ')')
    }

    override fun fromJson(reader: JsonReader): ClimateZone.ClimateZoneOptionalProperties {
        var hasHeatPumpBit: Int? = null
        var hasCompressorBit: Int? = null
        var hasFurnaceBit: Int? = null
        var rvcIdBit: Int? = null
        var groupId: Int? = null
        // Starts as -1; a bit still set at positions 0 to 4 means that key was not seen.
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
                    hasHeatPumpBit = nullableIntAdapter.fromJson(reader)
                    // 4294967294 is 0xFFFFFFFE, clearing bit 0 even when the value read is null,
                    // so an explicit null replaces the default.
                    mask0 = mask0 and 4294967294L.toInt()
                }
                1 -> {
                    hasCompressorBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967293L.toInt()
                }
                2 -> {
                    hasFurnaceBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967291L.toInt()
                }
                3 -> {
                    rvcIdBit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967287L.toInt()
                }
                4 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4294967279L.toInt()
                }
            }
        }
        reader.endObject()
        // 4294967264 is 0xFFFFFFE0, -1 with bits 0 to 4 cleared. For example, an object holding
        // only groupId leaves mask0 at -17 and takes the reflective branch.
        return if (mask0 == 4294967264L.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ClimateZone.ClimateZoneOptionalProperties(
                hasHeatPumpBit = hasHeatPumpBit,
                hasCompressorBit = hasCompressorBit,
                hasFurnaceBit = hasFurnaceBit,
                rvcIdBit = rvcIdBit,
                groupId = groupId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, that applies default arguments
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ClimateZone.ClimateZoneOptionalProperties> =
                this.constructorRef ?: ClimateZone.ClimateZoneOptionalProperties::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the five values, mask0 to pick defaults, and null for the marker parameter.
            localConstructor.newInstance(
                hasHeatPumpBit,
                hasCompressorBit,
                hasFurnaceBit,
                rvcIdBit,
                groupId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value_ throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClimateZone.ClimateZoneOptionalProperties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasHeatPumpBit")
        nullableIntAdapter.toJson(writer, value_.hasHeatPumpBit)
        writer.name("hasCompressorBit")
        nullableIntAdapter.toJson(writer, value_.hasCompressorBit)
        writer.name("hasFurnaceBit")
        nullableIntAdapter.toJson(writer, value_.hasFurnaceBit)
        writer.name("rvcIdBit")
        nullableIntAdapter.toJson(writer, value_.rvcIdBit)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.endObject()
    }
}
