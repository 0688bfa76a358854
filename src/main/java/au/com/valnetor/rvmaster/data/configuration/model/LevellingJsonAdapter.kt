/*
 * Reads and writes the JSON form of Levelling with Moshi's streaming reader and writer. fromJson
 * matches each name against a fixed option list and decodes its value with one of three delegate
 * adapters. It also keeps a bit mask of which of the three optional fields appeared. When all
 * three appeared it calls the primary constructor; otherwise it calls the Kotlin default-arguments
 * constructor through reflection, looked up once and cached in constructorRef. toJson always
 * writes all eight names in declaration order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LevellingJsonAdapter(moshi: Moshi) : JsonAdapter<Levelling>() {

    /**
     * Holds the synthetic constructor, looked up on the first decode that lacks an optional field.
     * It is volatile so other threads see the stored reference. Two racing first calls may each
     * look it up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Levelling>? = null

    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * cases in fromJson and the bit numbers used in the mask. A name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "numberOfPoints",
            "hasTongue",
            "showIndividualControls",
            "hasZeroPoint",
            "hasHydraulicZeroPoint",
            "groupId",
            "legacyOptionalFeatureBit",
            "modelSpecificOptionalFeatureBit")

    /**
     * The last argument only names the property in error messages. The boxed
     * Int::class.javaObjectType used below selects an adapter that accepts JSON null for the three
     * optional fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
            .adapter(Int::class.java, emptySet(), "numberOfPoints")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi
            .adapter(Boolean::class.java, emptySet(), "hasTongue")
    private val intNullableAdapter: JsonAdapter<Int?> = moshi
            .adapter(Int::class.javaObjectType, emptySet(), "groupId")

    /**
     * Required fields fail in two ways: a JSON null throws unexpectedNull at once, while an absent
     * name throws missingProperty only after the whole object is read. A repeated name overwrites
     * the earlier value, and its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): Levelling? {
        var numberOfPoints: Int? = null
        var hasTongue: Boolean? = null
        var showIndividualControls: Boolean? = null
        var hasZeroPoint: Boolean? = null
        var hasHydraulicZeroPoint: Boolean? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // A set bit means the matching optional field was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    numberOfPoints = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("numberOfPoints",
                                    "numberOfPoints", reader)
                }
                1 -> {
                    hasTongue = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasTongue",
                                    "hasTongue", reader)
                }
                2 -> {
                    showIndividualControls = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("showIndividualControls",
                                    "showIndividualControls", reader)
                }
                3 -> {
                    hasZeroPoint = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasZeroPoint",
                                    "hasZeroPoint", reader)
                }
                4 -> {
                    hasHydraulicZeroPoint = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hasHydraulicZeroPoint",
                                    "hasHydraulicZeroPoint", reader)
                }
                5 -> {
                    groupId = intNullableAdapter.fromJson(reader)
                    // Clears bit 5 to mark groupId as present, even when its value is null.
                    // 0xFFFFFFFF.toInt() is -1, so this is mask and not (1 shl 5); for example, -1
                    // becomes 0xFFFFFFDF.
                    mask = mask and (0xFFFFFFFF.toInt() xor (1 shl 5))
                }
                6 -> {
                    legacyOptionalFeatureBit = intNullableAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor (1 shl 6))
                }
                7 -> {
                    modelSpecificOptionalFeatureBit = intNullableAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFFF.toInt() xor (1 shl 7))
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 5, 6 and 7 total 0xE0, and -1 with them cleared is 0xFFFFFF1F, so this branch runs
        // only when all three optional names appeared. If groupId alone was missing, mask stays
        // 0xFFFFFF3F and the reflective path is taken.
        return if (mask == 0xFFFFFF1F.toInt()) {
            Levelling(
                    numberOfPoints ?: throw Util.missingProperty("numberOfPoints",
                            "numberOfPoints", reader),
                    hasTongue ?: throw Util.missingProperty("hasTongue",
                            "hasTongue", reader),
                    showIndividualControls ?: throw Util.missingProperty("showIndividualControls",
                            "showIndividualControls", reader),
                    hasZeroPoint ?: throw Util.missingProperty("hasZeroPoint",
                            "hasZeroPoint", reader),
                    hasHydraulicZeroPoint ?: throw Util.missingProperty("hasHydraulicZeroPoint",
                            "hasHydraulicZeroPoint", reader),
                    groupId,
                    legacyOptionalFeatureBit,
                    modelSpecificOptionalFeatureBit)
        } else {
            // Some optional fields were absent: use the synthetic default-arguments constructor.
            val localConstructor: Constructor<Levelling> = this.constructorRef
                    ?: Levelling::class.java.getDeclaredConstructor(
                            Int::class.java,
                            Boolean::class.java,
                            Boolean::class.java,
                            Boolean::class.java,
                            Boolean::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared properties, then the int mask, then a marker slot
            // filled with null. A set bit at positions 5 to 7 makes the constructor use that
            // property's default. Bits 0 to 4 stay set, but those parameters have no default to
            // select.
            localConstructor.newInstance(
                    numberOfPoints ?: throw Util.missingProperty("numberOfPoints",
                            "numberOfPoints", reader),
                    hasTongue ?: throw Util.missingProperty("hasTongue",
                            "hasTongue", reader),
                    showIndividualControls ?: throw Util.missingProperty("showIndividualControls",
                            "showIndividualControls", reader),
                    hasZeroPoint ?: throw Util.missingProperty("hasZeroPoint",
                            "hasZeroPoint", reader),
                    hasHydraulicZeroPoint ?: throw Util.missingProperty("hasHydraulicZeroPoint",
                            "hasHydraulicZeroPoint", reader),
                    groupId,
                    legacyOptionalFeatureBit,
                    modelSpecificOptionalFeatureBit,
                    mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null. Each optional value goes through the
     * nullable adapter, so a null there becomes JSON null, which Moshi's writer drops together
     * with its name unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: Levelling?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the option list, but readers match by name, so a
        // different order would still decode.
        writer.name("numberOfPoints")
        intAdapter.toJson(writer, value_.numberOfPoints)
        writer.name("hasTongue")
        booleanAdapter.toJson(writer, value_.hasTongue)
        writer.name("showIndividualControls")
        booleanAdapter.toJson(writer, value_.showIndividualControls)
        writer.name("hasZeroPoint")
        booleanAdapter.toJson(writer, value_.hasZeroPoint)
        writer.name("hasHydraulicZeroPoint")
        booleanAdapter.toJson(writer, value_.hasHydraulicZeroPoint)
        writer.name("groupId")
        intNullableAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        intNullableAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        intNullableAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Levelling)"
    }
}
