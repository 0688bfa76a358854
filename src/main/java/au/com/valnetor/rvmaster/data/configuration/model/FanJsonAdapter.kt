/*
 * Reads and writes Fan as a JSON object keyed by its property names, sharing one nullable int
 * adapter across the three optional fields. fromJson collects recognised keys into locals and
 * tracks in mask0 which defaulted parameters appeared. It then builds Fan directly or, when any is
 * missing, through Kotlin's default-arguments constructor, which it finds by reflection and caches
 * in constructorRef. toJson writes all five keys in declaration order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Fan>() {
  /**
   * Key order here fixes the numbers selectName returns: 0 for name through 4 for
   * modelSpecificOptionalFeatureBit, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "index",
      "groupId", "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "groupId")

  /**
   * Volatile so a constructor bound on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Fan>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Fan)"

  override fun fromJson(reader: JsonReader): Fan {
    var name: String? = null
    var index: Int? = null
    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // A set bit makes the default-arguments constructor use that parameter's default; bits 2, 3
    // and 4 stand for the three optional fields and are cleared when their key appears, even with
    // a null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for name or index fails at once, while an absent key fails only after the
        // object ends.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        2 -> {
          groupId = nullableIntAdapter.fromJson(reader)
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
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so all three optional keys were present. With
    // only name, index and groupId given, mask0 is 0xfffffffb, this test fails, and bits 3 and 4
    // make the reflective call fill in null defaults.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are provided, no reflection is needed
      return Fan(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          index = index ?: throw Util.missingProperty("index", "index", reader),
          groupId = groupId,
          legacyOptionalFeatureBit = legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    } else {
      // Reflection is necessary; bind the constructor if it hasn't been bound yet.
      @Suppress("UNCHECKED_CAST", "rawTypes")
      val localConstructor: Constructor<Fan> = constructorRef ?: Fan::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          index ?: throw Util.missingProperty("index", "index", reader),
          groupId,
          legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Fan?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value.groupId)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.legacyOptionalFeatureBit)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.modelSpecificOptionalFeatureBit)
    writer.endObject()
  }
}
