/*
 * Reads and writes TemperatureSensor as JSON with Moshi, handing each value to a string,
 * primitive-int or boxed-int adapter. fromJson accepts keys in any order, skips unknown ones, and
 * records in a bit mask which optional keys appeared. When all three optional keys appear, it
 * calls the primary constructor directly. Otherwise it finds the synthetic default-arguments
 * constructor by reflection once, caches it in constructorRef, and passes the mask so Kotlin fills
 * in the missing defaults. toJson writes the five keys in one fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class TemperatureSensorJsonAdapter(moshi: Moshi) : JsonAdapter<TemperatureSensor>() {

    /**
     * Positions in this list are the numbers selectName returns in fromJson, so reordering it
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "index", "groupId", "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "index")
    /**
     * Uses the boxed Int type so a JSON null reads as null; all three optional fields share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "groupId")

    /**
     * Looked up on first use of the default path. Volatile makes a constructor stored by one
     * thread visible to others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TemperatureSensor>? = null

    override fun toString(): String =
        StringBuilder(39).append("GeneratedJsonAdapter(").append("TemperatureSensor").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): TemperatureSensor {
        var name: String? = null
        var index: Int? = null
        var groupId: Int? = null
        var legacyOptionalFeatureBit: Int? = null
        var modelSpecificOptionalFeatureBit: Int? = null
        // A cleared bit marks an optional property that was read from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> index = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("index", "index", reader)

                2 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    // Clears bit 2, the position of the groupId parameter; an explicit JSON null
                    // still counts as present.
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

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning every optional key was read; bits
        // 0 and 1 for the required name and index are never cleared. For example, JSON with only
        // name, index and groupId leaves mask0 at 0xfffffffb and takes the reflective path.
        if (mask0 == 0xffffffe3.toInt()) {
            return TemperatureSensor(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                index = index ?: throw Util.missingProperty("index", "index", reader),
                groupId = groupId,
                legacyOptionalFeatureBit = legacyOptionalFeatureBit,
                modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit,
            )
        }

        // Some optional properties are absent, so let the synthetic constructor apply their defaults.
        val localConstructor: Constructor<TemperatureSensor> = this.constructorRef
            ?: TemperatureSensor::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in the mask tell the synthetic constructor which parameters to default. In the
        // example above, bits 3 and 4 make both feature bits take their declared null default, and
        // the trailing null fills the marker slot.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            index ?: throw Util.missingProperty("index", "index", reader),
            groupId,
            legacyOptionalFeatureBit,
            modelSpecificOptionalFeatureBit,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TemperatureSensor?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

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
