/*
 * Reads and writes FuelStation as a JSON object with only index and groupId keys. fromJson gathers
 * both into locals and uses mask0 to note whether groupId appeared. It builds the object directly
 * when groupId did appear, or through the cached reflective default-arguments constructor when it
 * did not. toJson writes both keys, passing a null groupId to the writer.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FuelStationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FuelStation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("index", "groupId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "groupId")

  @Volatile
  private var constructorRef: Constructor<FuelStation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FuelStation)"

  override fun fromJson(reader: JsonReader): FuelStation {
    var index: Int? = null
    var groupId: Int? = null
    // Bit 1 stands for groupId; while it stays set, the reflective constructor substitutes
    // groupId's default of null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Index is required: a JSON null fails here, and an absent key fails once the object is
        // closed.
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, meaning groupId was present; for {"index": 3},
    // mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are provided, no reflection is needed
      return FuelStation(
          index = index ?: throw Util.missingProperty("index", "index", reader),
          groupId = groupId
      )
    } else {
      // Reflection is necessary; bind the constructor if it hasn't been bound yet.
      @Suppress("UNCHECKED_CAST", "rawTypes")
      val localConstructor: Constructor<FuelStation> = constructorRef ?: FuelStation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the looked-up signature: index, groupId, the mask, then a null marker.
      return localConstructor.newInstance(
          index ?: throw Util.missingProperty("index", "index", reader),
          groupId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FuelStation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value.groupId)
    writer.endObject()
  }
}
