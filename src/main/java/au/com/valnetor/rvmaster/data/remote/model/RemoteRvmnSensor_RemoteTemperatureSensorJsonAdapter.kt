/*
 * Converts JSON objects to RemoteRvmnSensor.RemoteTemperatureSensor and back with Moshi. fromJson
 * reads the four known keys through delegate adapters and records in a bit mask which keys it saw.
 * It then calls either the plain constructor or a reflective constructor that fills in defaults,
 * which is looked up once and cached in constructorRef. toJson writes the same four keys in a
 * fixed order.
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
class RemoteRvmnSensor_RemoteTemperatureSensorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteRvmnSensor.RemoteTemperatureSensor>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 3 in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "dataInvalid", "data", "macAddress")

    /**
     * The same String adapter reads and writes both location and macAddress.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "location")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "dataInvalid")

    private val remoteTemperatureSensorDataAdapter: JsonAdapter<RemoteTemperatureSensorData> = moshi.adapter(RemoteTemperatureSensorData::class.java, emptySet(), "data")

    /**
     * Volatile lets other threads see a constructor once it has been looked up; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteRvmnSensor.RemoteTemperatureSensor>? = null

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("RemoteRvmnSensor.RemoteTemperatureSensor").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteRvmnSensor.RemoteTemperatureSensor {
        var location: String? = null
        // Starts as false rather than null because the constructor parameter is a primitive
        // boolean, and reflection cannot unbox null into it.
        var dataInvalid: Boolean? = false
        var data: RemoteTemperatureSensorData? = null
        var macAddress: String? = null
        // All bits start set, and each key that is read clears its own bit: bit 0 for location, 1
        // for dataInvalid, 2 for data, 3 for macAddress.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than being treated like a
                    // missing key.
                    if (location == null) throw Util.unexpectedNull("location", "location", reader)
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    dataInvalid = booleanAdapter.fromJson(reader)
                    if (dataInvalid == null) throw Util.unexpectedNull("dataInvalid", "dataInvalid", reader)
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    data = remoteTemperatureSensorDataAdapter.fromJson(reader)
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xFFFFFFFBL.toInt()
                }
                3 -> {
                    macAddress = stringAdapter.fromJson(reader)
                    if (macAddress == null) throw Util.unexpectedNull("macAddress", "macAddress", reader)
                    mask0 = mask0 and 0xFFFFFFF7L.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means the low four bits are cleared, so every key was present. If macAddress
        // is missing, the mask is 0xFFFFFFF8 and the defaults constructor is used instead.
        if (mask0 == 0xFFFFFFF0L.toInt()) {
            return RemoteRvmnSensor.RemoteTemperatureSensor(location as String, dataInvalid!!, data as RemoteTemperatureSensorData, macAddress as String)
        }
        // The parameter list is the four fields, then the Int mask, then the marker type.
        val constructorRef = this.constructorRef ?: RemoteRvmnSensor.RemoteTemperatureSensor::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, RemoteTemperatureSensorData::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Fields that were absent are passed as null or false with their mask bit still set, so
        // the constructor uses their declared defaults.
        return constructorRef.newInstance(location, dataInvalid, data, macAddress, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteRvmnSensor.RemoteTemperatureSensor?) {
        // Nullable values must go through nullSafe(); a bare null is rejected.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All keys are always written, including values that equal their defaults.
        writer.beginObject()
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("dataInvalid")
        booleanAdapter.toJson(writer, value_.dataInvalid)
        writer.name("data")
        remoteTemperatureSensorDataAdapter.toJson(writer, value_.data)
        writer.name("macAddress")
        stringAdapter.toJson(writer, value_.macAddress)
        writer.endObject()
    }
}
