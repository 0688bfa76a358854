/*
 * Converts a GasWaterHeater to and from a JSON object with seven named fields, handing each value
 * to a Moshi adapter for its type. fromJson reads the object once and keeps each recognised value
 * in a local. For each defaulted parameter it finds, it clears that parameter's bit in mask0. If
 * any defaulted field was absent, it builds the object through Kotlin's synthetic defaults
 * constructor, found by reflection and cached in constructorRef. Otherwise it calls the normal
 * constructor. toJson writes every property in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GasWaterHeaterJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<GasWaterHeater>() {

  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: Options = Options.of("name", "index", "hasInputWarning", "faultIndex", "groupId", "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasInputWarning")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; it is filled in on
   * the first reflective build.
   */
  @Volatile
  private var constructorRef: Constructor<GasWaterHeater>? = null

  /**
   * The capacity 36 is exactly the length of "GeneratedJsonAdapter(GasWaterHeater)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GasWaterHeater").append(')') }

  override fun fromJson(reader: JsonReader): GasWaterHeater {
    var name: String? = null
    var index: Int? = null
    // Starts as false rather than null, so the non-null assertion on the direct path cannot fail;
    // on the reflective path this placeholder is passed but ignored while bit 2 is still set.
    var hasInputWarning: Boolean? = false

    var faultIndex: Int? = null
    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // -1 sets every bit, meaning "use the default". Each defaulted field read clears the bit at
    // its constructor position: hasInputWarning 2, groupId 4, legacyOptionalFeatureBit 5,
    // modelSpecificOptionalFeatureBit 6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here, while an absent field fails after
        // the object ends, as a missing property; a repeated name overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        2 -> {
          hasInputWarning = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasInputWarning", "hasInputWarning", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> faultIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faultIndex", "faultIndex", reader)
        4 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff8b is -1 with bits 2, 4, 5 and 6 (0x74) cleared, so it matches only when all four
    // defaulted fields appeared. For example, an object with just name, index and faultIndex
    // leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffff8b.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GasWaterHeater(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        hasInputWarning = hasInputWarning!!,
        faultIndex = faultIndex ?: throw Util.missingProperty("faultIndex", "faultIndex", reader),
        groupId = groupId,
        legacyOptionalFeatureBit = legacyOptionalFeatureBit,
        modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GasWaterHeater> = this.constructorRef ?:
          GasWaterHeater::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
          Boolean::class.java, Int::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the seven values, then mask0, then a marker argument
      // passed as null; for each set bit it uses the parameter's default instead of the passed
      // value.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          index ?: throw Util.missingProperty("index", "index", reader),
          hasInputWarning,
          faultIndex ?: throw Util.missingProperty("faultIndex", "faultIndex", reader),
          groupId,
          legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GasWaterHeater?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven properties in declaration order, sending the three nullable ones through
    // nullableIntAdapter.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("hasInputWarning")
    booleanAdapter.toJson(writer, value.hasInputWarning)
    writer.name("faultIndex")
    intAdapter.toJson(writer, value.faultIndex)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value.groupId)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.legacyOptionalFeatureBit)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.modelSpecificOptionalFeatureBit)
    writer.endObject()
  }
}
