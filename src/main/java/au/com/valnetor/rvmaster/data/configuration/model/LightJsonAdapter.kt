/*
 * Reads and writes Light objects as JSON through Moshi. fromJson collects each known field into
 * locals and skips unknown names. It then builds a Light either directly or through Kotlin's
 * default-argument constructor found by reflection, chosen by a bitmask that records which
 * defaulted fields appeared. toJson writes all six fields in a fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LightJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Light>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson, so reordering
   * this list requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "index", "isDimmable",
      "groupId", "legacyOptionalFeatureBit", "modelSpecificOptionalFeatureBit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "index")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDimmable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  /**
   * Caches the default-argument constructor, which is looked up on first need. Only the write is
   * volatile, so concurrent first calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Light>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Light").append(')') }

  public override fun fromJson(reader: JsonReader): Light {
    var name: String? = null
    var index: Int? = null
    var isDimmable: Boolean? = null
    var groupId: Int? = null
    var legacyOptionalFeatureBit: Int? = null
    var modelSpecificOptionalFeatureBit: Int? = null
    // A set bit means that defaulted parameter was absent from the JSON. Bits 3, 4 and 5
    // correspond to groupId, legacyOptionalFeatureBit and modelSpecificOptionalFeatureBit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name throws unexpectedNull here, while an absent name throws
        // missingProperty after the object has been read.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        1 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)

        // isDimmable has no default value but may be null or absent, so reading it clears no mask
        // bit.
        2 -> isDimmable = nullableBooleanAdapter.fromJson(reader)
        3 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          legacyOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          modelSpecificOptionalFeatureBit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is all ones with bits 3 to 5 cleared, which means all three defaulted fields were
    // present. For example, JSON that holds only groupId leaves mask0 at 0xfffffff7 and falls
    // through to the reflective path.
    if (mask0 == 0xffffffc7.toInt()) {
      return Light(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        isDimmable = isDimmable,
        groupId = groupId,
        legacyOptionalFeatureBit = legacyOptionalFeatureBit,
        modelSpecificOptionalFeatureBit = modelSpecificOptionalFeatureBit
      )
    }
    // The parameter list is Light's six properties followed by the int mask and the marker,
    // matching the shape of Kotlin's synthetic default constructor.
    val localConstructor: Constructor<Light> = this.constructorRef ?:
        Light::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in mask0 make the constructor use the default null for those fields, ignoring the
    // null values passed here.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        index ?: throw Util.missingProperty("index", "index", reader),
        isDimmable,
        groupId,
        legacyOptionalFeatureBit,
        modelSpecificOptionalFeatureBit,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: Light?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("isDimmable")
    nullableBooleanAdapter.toJson(writer, value.isDimmable)
    writer.name("groupId")
    nullableIntAdapter.toJson(writer, value.groupId)
    writer.name("legacyOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.legacyOptionalFeatureBit)
    writer.name("modelSpecificOptionalFeatureBit")
    nullableIntAdapter.toJson(writer, value.modelSpecificOptionalFeatureBit)
    writer.endObject()
  }
}
