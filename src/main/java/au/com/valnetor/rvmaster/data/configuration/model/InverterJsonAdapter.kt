/*
 * Reads and writes Inverter as a JSON object with four keys. fromJson matches each key through
 * options and records in mask0 which defaulted properties appeared. It then builds the object with
 * the primary constructor, or with a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InverterJsonAdapter(moshi: Moshi) : JsonAdapter<Inverter>() {
  /**
   * The positions here are the cases in fromJson's when, so reordering names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rvcId", "groupId",
      "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val nullableRvcIdAdapter: JsonAdapter<RvcId?> = moshi.adapter(RvcId::class.java,
      emptySet(), "rvcId")

  /**
   * Shared by all three Int? properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  @Volatile
  private var constructorRef: Constructor<Inverter>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Inverter").append(')') }

  override fun fromJson(reader: JsonReader): Inverter {
    var rvcId: RvcId? = null
    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // All bits set means every defaulted parameter keeps its default; bits 1, 2 and 3 stand for
    // groupId, legacyOptionalFeatureBit and modelSpecificOptionalFeatureBit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rvcId = nullableRvcIdAdapter.fromJson(reader)
        1 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys are skipped with their values instead of failing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when all three defaulted keys appeared; for example, only rvcId and groupId leaves
    // 0xfffffffd and falls through.
    if (mask0 == 0xfffffff1.toInt()) {
      return Inverter(
        rvcId = rvcId,
        groupId = groupId,
        legacyOptionalFeatureBit = legacyOptionalFeatureBit,
        modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    }
    val localConstructor: Constructor<Inverter> = this.constructorRef ?:
        Inverter::class.java.getDeclaredConstructor(RvcId::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each set bit in mask0 makes that parameter take its declared default; the final null fills
    // the marker slot.
    return localConstructor.newInstance(
      rvcId,
      groupId,
      legacyOptionalFeatureBit,
      modelSpecificOptionalFeatureBit,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Inverter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in the same order whatever its value.
    writer.beginObject()
    writer.name("rvcId")
    nullableRvcIdAdapter.toJson(writer, value_.rvcId)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
    writer.endObject()
  }
}
