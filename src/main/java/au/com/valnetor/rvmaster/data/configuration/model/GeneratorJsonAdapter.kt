/*
 * Converts a Generator to and from a JSON object with five fields, where only type is required.
 * fromJson clears one bit of mask0 for each defaulted field it reads. When all four defaulted
 * fields were present, it calls the constructor directly. Otherwise it calls the synthetic
 * defaults constructor, looked up once by reflection and kept in constructorRef. toJson writes all
 * five properties.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GeneratorJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<Generator>() {

  /**
   * Each name's index here is the value selectName returns, matching the when branches below.
   */
  private val options: Options = Options.of("type", "supportsAGS", "groupId",
      "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "supportsAGS")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  @Volatile
  private var constructorRef: Constructor<Generator>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Generator").append(')') }

  override fun fromJson(reader: JsonReader): Generator {
    var type: Int? = null
    // The false placeholder keeps the non-null assertion valid on the direct path; on the
    // reflective path it is ignored while bit 1 is set.
    var supportsAGS: Boolean? = false

    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // Bits follow constructor positions: supportsAGS 1, groupId 2, legacyOptionalFeatureBit 3,
    // modelSpecificOptionalFeatureBit 4. Bit 0 for type is never cleared because type has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // JSON null for type throws here, while a missing type throws after endObject.
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
          supportsAGS = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportsAGS",
              "supportsAGS", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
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
    // 0xffffffe1 is -1 with bits 1 to 4 (0x1e) cleared. For example, {"type":1,"supportsAGS":true}
    // leaves mask0 at 0xfffffffd, so the reflective path runs and the three optional fields get
    // their null defaults.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Generator(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        supportsAGS = supportsAGS!!,
        groupId = groupId,
        legacyOptionalFeatureBit = legacyOptionalFeatureBit,
        modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Generator> = this.constructorRef ?:
          Generator::class.java.getDeclaredConstructor(Int::class.java, Boolean::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the five values, then mask0, then null for the marker parameter; this
      // order must match the signature passed to getDeclaredConstructor.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          supportsAGS,
          groupId,
          legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Generator?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all five properties in declaration order, with the nullable ones going through
    // nullableIntAdapter.
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("supportsAGS")
    booleanAdapter.toJson(writer, value.supportsAGS)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value.groupId)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.legacyOptionalFeatureBit)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.modelSpecificOptionalFeatureBit)
    writer.endObject()
  }
}
