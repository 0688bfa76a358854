/*
 * Moshi adapter that reads and writes WinegardApiStatus as a JSON object. The constructor fetches
 * the String, Wi-Fi and cellular adapters from Moshi once. fromJson reads the keys in any order
 * into nullable locals and skips unknown keys. After the object closes, it builds the status and
 * requires all five values. toJson writes the five keys in a fixed order.
 */
package au.com.valnetor.rvmaster.data.winegard.response

import au.com.valnetor.rvmaster.data.winegard.response.models.CellularConnectionInformation
import au.com.valnetor.rvmaster.data.winegard.response.models.WifiConnectionInformation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WinegardApiStatusJsonAdapter(moshi: Moshi) : JsonAdapter<WinegardApiStatus>() {
    /**
     * The order of these names sets the indices that selectName returns, so the branches 0 to 4 in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connect_status",
            "internet_status", "current_connection", "sta2ghz", "modem")

    /**
     * All three string fields share this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "connectStatus")

    private val wifiConnectionInformationAdapter: JsonAdapter<WifiConnectionInformation> =
            moshi.adapter(WifiConnectionInformation::class.java, emptySet(),
            "wifiConnectionInformation")

    private val cellularConnectionInformationAdapter: JsonAdapter<CellularConnectionInformation> =
            moshi.adapter(CellularConnectionInformation::class.java, emptySet(),
            "cellularConnectionInformation")

    /**
     * The capacity of 39 equals the built text: "GeneratedJsonAdapter(" has 21 characters,
     * "WinegardApiStatus" has 17, and the closing parenthesis adds 1.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("WinegardApiStatus").append(')')
    }

    public override fun fromJson(reader: JsonReader): WinegardApiStatus {
        // These start as null, so a value still null after the loop means its key never appeared.
        // If a key appears twice, the later value replaces the earlier one.
        var connectStatus: String? = null
        var internetStatus: String? = null
        var currentConnection: String? = null
        var wifiConnectionInformation: WifiConnectionInformation? = null
        var cellularConnectionInformation: CellularConnectionInformation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull. This is
                    // separate from an absent key, which fails only after the loop.
                    connectStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "connectStatus", "connect_status", reader)
                }
                1 -> {
                    internetStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "internetStatus", "internet_status", reader)
                }
                2 -> {
                    currentConnection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "currentConnection", "current_connection", reader)
                }
                3 -> {
                    wifiConnectionInformation = wifiConnectionInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wifiConnectionInformation", "sta2ghz", reader)
                }
                4 -> {
                    cellularConnectionInformation = cellularConnectionInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cellularConnectionInformation", "modem", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below run, so a missing key is reported only
        // after the whole object has been read.
        reader.endObject()
        // A local still null here means its key was absent. In that case missingProperty throws,
        // naming both the Kotlin property and the JSON key.
        return WinegardApiStatus(
                connectStatus = connectStatus ?: throw Util.missingProperty("connectStatus",
                "connect_status", reader),
                internetStatus = internetStatus ?: throw Util.missingProperty("internetStatus",
                "internet_status", reader),
                currentConnection = currentConnection ?: throw Util.missingProperty(
                "currentConnection", "current_connection", reader),
                wifiConnectionInformation = wifiConnectionInformation ?: throw Util.missingProperty("wifiConnectionInformation", "sta2ghz", reader),
                cellularConnectionInformation = cellularConnectionInformation ?: throw Util.missingProperty("cellularConnectionInformation", "modem", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WinegardApiStatus?) {
        if (value_ == null) {
            // Null input is refused here rather than being written as JSON null. Writing a
            // nullable value needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all five keys, using the same JSON names that fromJson reads.
        writer.beginObject()
        writer.name("connect_status")
        stringAdapter.toJson(writer, value_.connectStatus)
        writer.name("internet_status")
        stringAdapter.toJson(writer, value_.internetStatus)
        writer.name("current_connection")
        stringAdapter.toJson(writer, value_.currentConnection)
        writer.name("sta2ghz")
        wifiConnectionInformationAdapter.toJson(writer, value_.wifiConnectionInformation)
        writer.name("modem")
        cellularConnectionInformationAdapter.toJson(writer, value_.cellularConnectionInformation)
        writer.endObject()
    }
}
