/*
 * Converts between WinegardWifiScanResponse and a JSON object with the keys "task" and "scan".
 * fromJson matches each key to an index in options, reads values with the two delegate adapters
 * and records in a bit mask whether "task" appeared. It then builds the result in one of two ways:
 * with the normal constructor, or, when "task" is absent, through a reflective constructor that
 * fills in defaults. toJson writes both keys in a fixed order.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WinegardWifiScanResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WinegardWifiScanResponse>() {
  /**
   * The order of names sets the indices that selectName returns: 0 is "task" and 1 is "scan",
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("task", "scan")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "task")

  private val listOfWinegardWifiNetworkResponseAdapter:
      JsonAdapter<List<WinegardWifiNetworkResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WinegardWifiNetworkResponse::class.java),
      emptySet(), "scanResults")

  /**
   * The reflective constructor is looked up once and reused; volatile makes the cached reference
   * visible across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WinegardWifiScanResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WinegardWifiScanResponse)"

  override fun fromJson(reader: JsonReader): WinegardWifiScanResponse {
    var task: String? = null
    var scanResults: List<WinegardWifiNetworkResponse>? = null
    // Bit 0 is cleared once "task" has been read; a set bit means its default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "task" throws instead of falling back to the default, so null and
          // absent are handled differently.
          task = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("task", "task",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit null "scan" fails here; a missing "scan" is only detected after the loop, in
        // either branch.
        1 -> scanResults =
            listOfWinegardWifiNetworkResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanResults",
            "scan", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if "task" was read, -1 with bit 0 cleared gives 0xfffffffe and this branch
    // runs; if it was absent, the mask stays -1 and the reflective path runs. The cast holds
    // because the bit is only cleared after a non-null assignment.
    if (mask0 == 0xfffffffe.toInt()) {
      return WinegardWifiScanResponse(
          task = task as String,
          scanResults = scanResults ?: throw Util.missingProperty("scanResults", "scan", reader)
      )
    } else {
      // Use the synthetic defaults constructor so the missing "task" gets its default value
      val localConstructor: Constructor<WinegardWifiScanResponse> = this.constructorRef
          ?: WinegardWifiScanResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which parameters take their defaults, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          task,
          scanResults ?: throw Util.missingProperty("scanResults", "scan", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WinegardWifiScanResponse?) {
    // Nullable values must go through an adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("task")
    stringAdapter.toJson(writer, value_.task)
    writer.name("scan")
    listOfWinegardWifiNetworkResponseAdapter.toJson(writer, value_.scanResults)
    writer.endObject()
  }
}
