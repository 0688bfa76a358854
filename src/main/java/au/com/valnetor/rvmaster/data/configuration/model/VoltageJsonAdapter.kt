/*
 * Reads and writes Voltage objects as JSON objects for Moshi. fromJson matches keys by their
 * position in the options list and rejects null for name, type and index. It also records in a bit
 * mask which of the three defaulted fields appeared. If all three appeared, the primary
 * constructor is called; otherwise the mask goes to Kotlin's synthetic defaults constructor, which
 * is looked up once by reflection and cached. toJson writes all six properties in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VoltageJsonAdapter(moshi: Moshi) : JsonAdapter<Voltage>() {
  /**
   * The key order here fixes the numbers that selectName returns, from name as 0 to
   * modelSpecificOptionalFeatureBit as 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "type", "index", "groupId", "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  @Volatile
  private var constructorRef: Constructor<Voltage>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Voltage").append(')')
  }

  override fun fromJson(reader: JsonReader): Voltage {
    var name: String? = null
    var type: String? = null
    var index: Int? = null
    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // All bits start set; bits 3, 4 and 5 are cleared when the parameter at that constructor
    // position is read, whether its JSON value is null or not.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here with unexpectedNull, while a missing key is
          // caught after the loop with missingProperty.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          index = intAdapter.fromJson(reader)
          if (index == null) {
            throw Util.unexpectedNull("index", "index", reader)
          }
        }
        3 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7L.toInt()
        }
        4 -> {
          legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffefL.toInt()
        }
        5 -> {
          modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdfL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with bits 3, 4 and 5 (0x38) cleared. Example: JSON carrying only groupId
    // leaves 0xfffffff7, so bits 4 and 5 stay set and both feature bits take their defaults.
    if (mask == 0xffffffc7L.toInt()) {
      // All parameters with defaults are present.
      return Voltage(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          index = index ?: throw Util.missingProperty("index", "index", reader),
          groupId = groupId,
          legacyOptionalFeatureBit = legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Voltage> =
          this.constructorRef ?:
          Voltage::class.java.getDeclaredConstructor(String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // parameters to replace with their defaults.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          index ?: throw Util.missingProperty("index", "index", reader),
          groupId,
          legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Voltage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)

    // A null value is passed through to the writer, and the writer's own settings decide whether
    // it is emitted.
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)

    writer.endObject()
  }
}
