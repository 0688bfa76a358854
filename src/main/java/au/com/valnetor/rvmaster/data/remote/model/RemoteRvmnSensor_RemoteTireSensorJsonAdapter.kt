/*
 * Converts JSON objects to RemoteRvmnSensor.RemoteTireSensor and back with Moshi. fromJson reads
 * location, dataInvalid and data, and clears one mask bit for each key it finds. When all three
 * are present it calls the plain constructor. Otherwise it passes the mask to a cached reflective
 * constructor so that missing fields take their defaults. toJson always writes the three keys in
 * this order.
 */
package au.com.valnetor.rvmaster.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "ClassName",
    "REDUNDANT_PROJECTION",
    "DEPRECATION",
)
class RemoteRvmnSensor_RemoteTireSensorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteRvmnSensor.RemoteTireSensor>() {
    /**
     * The list order defines the indexes that selectName returns, which the branches 0 to 2 below
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "dataInvalid", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "location")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "dataInvalid")

    private val remoteTireSensorDataAdapter: JsonAdapter<RemoteTireSensorData> = moshi.adapter(RemoteTireSensorData::class.java, emptySet(), "data")

    /**
     * Cached after the first fallback lookup; volatile so other threads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteRvmnSensor.RemoteTireSensor>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("RemoteRvmnSensor.RemoteTireSensor").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteRvmnSensor.RemoteTireSensor {
        var location: String? = null
        // Kept non-null because the reflective call unboxes it into a primitive boolean.
        var dataInvalid: Boolean? = false
        var data: RemoteTireSensorData? = null
        // Bit 0 is location, bit 1 is dataInvalid and bit 2 is data; all start set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = stringAdapter.fromJson(reader)
                    // A JSON null fails immediately instead of falling back to a default.
                    if (location == null) throw Util.unexpectedNull("location", "location", reader)
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    dataInvalid = booleanAdapter.fromJson(reader)
                    if (dataInvalid == null) throw Util.unexpectedNull("dataInvalid", "dataInvalid", reader)
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    data = remoteTireSensorDataAdapter.fromJson(reader)
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xFFFFFFFBL.toInt()
                }
                -1 -> {
                    // Keys outside the options list are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means the low three bits are cleared, so all keys were seen. For example, a
        // missing data key leaves 0xFFFFFFFC and goes to the fallback.
        if (mask0 == 0xFFFFFFF8L.toInt()) {
            return RemoteRvmnSensor.RemoteTireSensor(location as String, dataInvalid!!, data as RemoteTireSensorData)
        }
        // The signature matches the three fields plus the Int mask and the marker parameter.
        val constructorRef = this.constructorRef ?: RemoteRvmnSensor.RemoteTireSensor::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, RemoteTireSensorData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent fields keep their bits set, so the constructor ignores their null or false
        // placeholders and applies the defaults.
        return constructorRef.newInstance(location, dataInvalid, data, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteRvmnSensor.RemoteTireSensor?) {
        // A null value must be handled by wrapping the adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("dataInvalid")
        booleanAdapter.toJson(writer, value_.dataInvalid)
        writer.name("data")
        remoteTireSensorDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
