/*
 * Reads and writes WinegardSimpleResponse as a JSON object with the single key "task". Because
 * task has a default value, reading records in a bit mask whether the key appeared. If it did, the
 * ordinary constructor is called. If it did not, Kotlin's default-argument constructor, which
 * takes the value, the mask and a marker, is invoked reflectively so the default is applied. That
 * constructor is looked up on first need and then cached in a volatile field reused by later
 * calls.
 */
package au.com.valnetor.rvmaster.data.winegard.response.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WinegardSimpleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WinegardSimpleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("task")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "task")

  @Volatile
  private var constructorRef: Constructor<WinegardSimpleResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WinegardSimpleResponse").append(')') }

  override fun fromJson(reader: JsonReader): WinegardSimpleResponse {
    var task: String? = null
    // Bit 0 set means task still needs its default; -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          task = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("task", "task", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe once task has been read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when task was read, so task is non-null and the cast holds.
    return if (mask0 == 0xfffffffe.toInt()) {
      WinegardSimpleResponse(
          task = task as String
      )
    } else {
      // Reached when "task" was absent; the cache is filled here on first use.
      val localConstructor: Constructor<WinegardSimpleResponse> = this.constructorRef ?:
          WinegardSimpleResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // mask0 still has bit 0 set, which tells the constructor to use task's default; null fills
      // the marker slot.
      localConstructor.newInstance(
          task,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes the task key, including when it holds the default value.
   */
  override fun toJson(writer: JsonWriter, value_: WinegardSimpleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("task")
    stringAdapter.toJson(writer, value_.task)
    writer.endObject()
  }
}
