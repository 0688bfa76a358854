/*
 * Reads and writes WaterPump as a JSON object with the keys name, index, groupId,
 * legacyOptionalFeatureBit and modelSpecificOptionalFeatureBit. fromJson copies each key into a
 * local and records in a bit mask which of the three defaulted values appeared. It then builds the
 * object with the plain constructor, or with a reflected constructor that applies the Kotlin
 * defaults when any of those keys is absent. toJson writes all five keys in a fixed order. The
 * cached constructor is the only state kept between calls.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WaterPumpJsonAdapter(moshi: Moshi) : JsonAdapter<WaterPump>() {
  /**
   * selectName returns each name's position in this list, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "index", "groupId", "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "index")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  @Volatile
  private var constructorRef: Constructor<WaterPump>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WaterPump)"

  override fun fromJson(reader: JsonReader): WaterPump {
    var name: String? = null
    var index: Int? = null
    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1 and is skipped, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        2 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          // Bit 2 (value 4) stands for groupId, the third constructor parameter. An explicit JSON
          // null still clears it, so null is passed rather than the default.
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
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three optional keys seen, -1 loses 4+8+16=28 and becomes 0xffffffe3, so every
    // argument is known. Missing name or index throws only here, after the whole object is read.
    if (mask0 == 0xffffffe3.toInt()) {
      return WaterPump(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          index = index ?: throw Util.missingProperty("index", "index", reader),
          groupId = groupId,
          legacyOptionalFeatureBit = legacyOptionalFeatureBit,
          modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    }
    // Some optional values are absent, so let the synthetic constructor apply their defaults
    val localConstructor: Constructor<WaterPump> = this.constructorRef
        ?: WaterPump::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits tell the constructor which parameters take their default. For example, with only
    // groupId present the mask is 0xfffffffb, so the last two fields get defaults. The trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        index ?: throw Util.missingProperty("index", "index", reader),
        groupId,
        legacyOptionalFeatureBit,
        modelSpecificOptionalFeatureBit,
        mask0,
        null
    )
  }

  /**
   * Every key is written even when its value is null, and the writer's serializeNulls setting
   * decides whether null entries appear.
   */
  override fun toJson(writer: JsonWriter, value_: WaterPump?) {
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
