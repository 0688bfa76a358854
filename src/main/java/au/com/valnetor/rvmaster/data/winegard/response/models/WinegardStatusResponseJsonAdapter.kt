/*
 * Converts WinegardStatusResponse to and from JSON with Moshi, using delegate adapters for the
 * "task" and "status" keys that are built once from the given Moshi. fromJson records which
 * defaulted parameters were present in a bit mask. It then calls either the plain constructor or a
 * defaults-aware constructor, which is found by reflection and cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import au.com.valnetor.rvmaster.data.winegard.response.WinegardApiStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WinegardStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WinegardStatusResponse>() {
  /**
   * The order matters: selectName returns 0 for "task" and 1 for "status", which match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("task", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "task")

  private val winegardApiStatusAdapter: JsonAdapter<WinegardApiStatus> =
      moshi.adapter(WinegardApiStatus::class.java, emptySet(), "status")

  /**
   * Filled on the first reflective lookup; volatile so that a value stored by one thread is seen
   * by others.
   */
  @Volatile
  private var constructorRef: Constructor<WinegardStatusResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WinegardStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): WinegardStatusResponse {
    var task: String? = null
    var status: WinegardApiStatus? = null
    // Bit 0 stands for task, and a set bit means the value was absent so its default is wanted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          task = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("task", "task",
              reader)
          // Clearing bit 0 leaves 0xfffffffe, which marks task as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // status has no default, so a missing key throws in either branch, while an explicit
          // JSON null is rejected here.
          status = winegardApiStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":…} without "task" leaves mask0 at -1, so the reflective branch passes
    // that mask and task gets its empty-string default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return WinegardStatusResponse(
        task = task as String,
        status = status ?: throw Util.missingProperty("status", "status", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WinegardStatusResponse> = this.constructorRef ?:
          WinegardStatusResponse::class.java.getDeclaredConstructor(String::class.java,
          WinegardApiStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        task,
        status ?: throw Util.missingProperty("status", "status", reader),
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WinegardStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("task")
    stringAdapter.toJson(writer, value_.task)
    writer.name("status")
    winegardApiStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
