/*
 * Reads and writes ElectricWaterHeater as a JSON object with five keys. While reading, fromJson
 * keeps each key in a local and tracks in mask0 which nullable keys were seen. After the object
 * closes, it checks that name and index are present and builds the instance, either directly or
 * through the cached synthetic defaults constructor. toJson is the reverse, emitting the same keys
 * in declaration order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ElectricWaterHeaterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ElectricWaterHeater>() {
  /**
   * Branch numbers in fromJson are positions in this list, so reordering it without them misroutes
   * values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "index", "groupId",
      "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  /**
   * This one adapter is shared by all three nullable Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  /**
   * Stays null until a parse lacks one of the nullable keys, then holds the reflected constructor
   * for later calls.
   */
  @Volatile
  private var constructorRef: Constructor<ElectricWaterHeater>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ElectricWaterHeater)"

  override fun fromJson(reader: JsonReader): ElectricWaterHeater {
    var localName: String? = null
    var localIndex: Int? = null
    var localGroupId: Int? = null
    var localLegacyOptionalFeatureBit: Int? = null
    var localModelSpecificOptionalFeatureBit: Int? = null
    // Bit n set means parameter n should take its default. Bits 2, 3 and 4 are cleared as groupId,
    // legacyOptionalFeatureBit and modelSpecificOptionalFeatureBit are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed with their values so the loop stays aligned on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> localName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> localIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        2 -> {
          localGroupId = nullableIntAdapter.fromJson(reader)
          // Clears bit 2 (value 4); the two branches below clear bits 3 (8) and 4 (16).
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
    // Equal only when all three nullable keys were read. For example, with groupId and
    // legacyOptionalFeatureBit but no modelSpecificOptionalFeatureBit, mask0 is 0xfffffff3, so the
    // defaults path runs and that field gets its default of null.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ElectricWaterHeater(
          name = localName ?: throw Util.missingProperty("name", "name", reader),
          index = localIndex ?: throw Util.missingProperty("index", "index", reader),
          groupId = localGroupId,
          legacyOptionalFeatureBit = localLegacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit = localModelSpecificOptionalFeatureBit) 
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ElectricWaterHeater> = this.constructorRef ?:
          ElectricWaterHeater::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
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
   * Passing null throws instead of writing JSON null; nullSafe() wraps this adapter when nulls
   * must be written.
   */
  override fun toJson(writer: JsonWriter, value_: ElectricWaterHeater?) {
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
