/*
 * Converts Door objects to and from five-key JSON objects for Moshi. fromJson accepts keys in any
 * order and skips unknown ones. It records in mask0 which of the three nullable Int keys appeared,
 * and that mask picks either the plain constructor or the reflective defaults constructor cached
 * in constructorRef. toJson writes all five keys in a fixed order through the same delegate
 * adapters.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DoorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Door>() {
  /**
   * selectName returns a key's position in this list, so the order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "index", "groupId",
      "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  @Volatile
  private var constructorRef: Constructor<Door>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Door)"

  override fun fromJson(reader: JsonReader): Door {
    var localName: String? = null
    var localIndex: Int? = null
    var localGroupId: Int? = null
    var localLegacyOptionalFeatureBit: Int? = null
    var localModelSpecificOptionalFeatureBit: Int? = null
    // All bits start set. Bits 2, 3 and 4 stand for groupId, legacyOptionalFeatureBit and
    // modelSpecificOptionalFeatureBit, and a cleared bit means the key was present, even with a
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for name or index fails here at once, while an absent key fails only after
        // the object ends.
        0 -> localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> localIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        2 -> {
          localGroupId = nullableIntAdapter.fromJson(reader)
          // Clears bit 2 (value 4); a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localLegacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          localModelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so all three nullable keys must be present.
    // With only name and index, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Door(
          name = localName ?: throw Util.missingProperty("name", "name", reader),
          index = localIndex ?: throw Util.missingProperty("index", "index", reader),
          groupId = localGroupId,
          legacyOptionalFeatureBit = localLegacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit = localModelSpecificOptionalFeatureBit) 
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Door> = this.constructorRef ?:
          Door::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each set bit in mask0 makes the synthetic constructor use that parameter's declared
      // default; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          localName ?: throw Util.missingProperty("name", "name", reader),
          localIndex ?: throw Util.missingProperty("index", "index", reader),
          localGroupId,
          localLegacyOptionalFeatureBit,
          localModelSpecificOptionalFeatureBit,
          mask0, null)
    }
  }

  /**
   * Every key is written, but a null Int becomes a JSON null, which the writer drops unless
   * serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value_: Door?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
