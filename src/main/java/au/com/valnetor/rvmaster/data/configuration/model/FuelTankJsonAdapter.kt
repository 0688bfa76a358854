/*
 * Reads and writes FuelTank JSON with Moshi. fromJson walks the object once, keeping each known
 * property in a local and skipping unknown ones, while a mask records which of the three optional
 * ints appeared. If all three appeared, it calls the primary constructor directly. Otherwise it
 * looks up and caches a defaults-aware constructor by reflection and passes it the mask, so absent
 * properties take their declared defaults. toJson writes all six properties in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FuelTankJsonAdapter(moshi: Moshi) : JsonAdapter<FuelTank>() {

    // Cached synthetic defaults constructor, used when optional properties are absent
    @Volatile
    private var constructorRef: Constructor<FuelTank>? = null

    /**
     * The name order here sets the indexes 0 to 5 that selectName returns in fromJson, so the two
     * must change together.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        options = JsonReader.Options.of("name", "index", "type", "groupId", "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "index")
        // The boxed Int type lets this adapter read and write JSON null for the optional fields,
        // which intAdapter does not.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "groupId")
    }

    override fun fromJson(reader: JsonReader): FuelTank {
        var name: String? = null
        var index: Int? = null
        var type: String? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // Starts with every bit set, and each optional property that is seen clears its own bit,
        // so the bits still set mark properties left to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here, while an absent one
                // fails later with missingProperty. A repeated key overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> {
                    // An explicit null still counts as present and clears the bit, which gives the
                    // same null the default would.
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4294967287).toInt()
                }
                4 -> {
                    legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4294967279).toInt()
                }
                5 -> {
                    modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
                    mask = mask and (4294967263).toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all three optional properties were present, so no defaults are needed.
        if (mask == (4294967239).toInt()) {
            return FuelTank(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                index = index ?: throw Util.missingProperty("index", "index", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
            )
        } else {
            // Reads the volatile field once into a local. Two threads may both do the lookup,
            // which only repeats the work.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // This parameter list must mirror FuelTank's constructor plus the trailing mask
                // and marker, so adding a property to FuelTank means changing it here.
                constructorRef = FuelTank::class.java.getDeclaredConstructor(String::class.java, Int::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef!!.newInstance(name ?: throw Util.missingProperty("name", "name", reader), index ?: throw Util.missingProperty("index", "index", reader), type ?: throw Util.missingProperty("type", "type", reader), groupId, legacyOptionalFeatureBit, modelSpecificOptionalFeatureBit, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FuelTank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("legacyOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
        writer.name("modelSpecificOptionalFeatureBit")
        nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(").append("FuelTank").append(')') }
    }
}
