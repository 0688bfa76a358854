/*
 * Converts Motor to and from JSON with Moshi, using one type-specific adapter per field, each
 * obtained once from the Moshi instance. fromJson reads fields in any order into nullable locals
 * and records in a bit mask which of the last four fields appeared. If all four appeared, it calls
 * the constructor directly; otherwise it builds Motor reflectively through Kotlin's
 * default-argument constructor, so absent fields get their declared defaults. toJson writes each
 * of the eight names in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [Motor]
 */
public class MotorJsonAdapter(moshi: Moshi) : JsonAdapter<Motor>() {
  /**
   * Order matters: selectName returns the position of the matched name in this list, and
   * fromJson's branches 0 to 7 depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "index", "type",
      "outputsReversed", "isConnectedViaRVC", "groupId",
      "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "index")

  /**
   * Boxed Boolean type, so a JSON null yields null for outputsReversed instead of an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "outputsReversed")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isConnectedViaRVC")

  /**
   * Boxed Int type, shared by groupId and both feature bits, so each of them may be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "groupId")

  @Volatile
  private var constructorRef: Constructor<Motor>? = null

  /**
   * Capacity 27 is the exact length of the result: "GeneratedJsonAdapter(" (21) plus "Motor" (5)
   * plus ")" (1).
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Motor").append(')')
  }

  override fun fromJson(reader: JsonReader): Motor {
    var name: String? = null
    var index: Int? = null
    var type: String? = null
    var outputsReversed: Boolean? = null
    // Primitive local with a placeholder false; whether the value was actually read is tracked by
    // bit 4 of mask0, not by null.
    var isConnectedViaRVC: Boolean = false
    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // All bits start set. Reading isConnectedViaRVC, groupId, legacyOptionalFeatureBit or
    // modelSpecificOptionalFeatureBit clears bit 4, 5, 6 or 7, matching those fields' constructor
    // parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name (-1) is skipped together with its value; a repeated name overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required field fails at once with JsonDataException from
          // unexpectedNull; a field that is absent altogether is only detected after the object
          // ends.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // outputsReversed clears no mask bit, so only the last four fields decide which
        // constructor path is taken.
        3 -> outputsReversed = nullableBooleanAdapter.fromJson(reader)
        4 -> {
          isConnectedViaRVC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isConnectedViaRVC", "isConnectedViaRVC", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff0f is the mask with bits 4 to 7 all cleared, meaning all four defaultable fields
    // were present. For example, JSON lacking only groupId and both feature bits leaves mask0 at
    // 0xffffffef and takes the reflective branch.
    if (mask0 == 0xffffff0f.toInt()) {
      return Motor(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          index = index ?: throw Util.missingProperty("index", "index", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          outputsReversed = outputsReversed,
          isConnectedViaRVC = isConnectedViaRVC,
          groupId = groupId,
          legacyOptionalFeatureBit = legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Motor::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructorRef = it
      }
      // name, index and type are still checked for absence here and throw JsonDataException via
      // missingProperty. mask0 is passed as the defaults mask, and null fills the marker slot.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          index ?: throw Util.missingProperty("index", "index", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          outputsReversed,
          isConnectedViaRVC,
          groupId,
          legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected; callers that want null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Motor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("outputsReversed")
    nullableBooleanAdapter.toJson(writer, value_.outputsReversed)
    writer.name("isConnectedViaRVC")
    booleanAdapter.toJson(writer, value_.isConnectedViaRVC)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.legacyOptionalFeatureBit)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value_.modelSpecificOptionalFeatureBit)
    writer.endObject()
  }
}
