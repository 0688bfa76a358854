/*
 * Reads and writes VehicleModelInfo as a JSON object with five named fields. fromJson streams the
 * names, matches each against the options table by index and collects values in nullable locals.
 * It then requires every field except vendor. A bitmask records whether vendor appeared, which
 * decides between the primary constructor and the defaults-aware synthetic constructor. The
 * synthetic constructor is looked up by reflection once and then cached. toJson writes all five
 * fields in a fixed order.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class VehicleModelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleModelInfo>() {
  /**
   * The order of these names fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "legacyOptions",
      "modelSpecificOptions", "vendor", "isMininode")

  private val vehicleModelAdapter: JsonAdapter<VehicleModel> = moshi.adapter(VehicleModel::class.java, emptySet(), "model")

  /**
   * This single adapter is shared by both option lists.
   */
  private val listOfOptionalFeatureAdapter: JsonAdapter<List<OptionalFeature>> = moshi.adapter(Types.newParameterizedType(List::class.java, OptionalFeature::class.java), emptySet(), "legacyOptions")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vendor")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isMininode")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two racing threads
   * may both look it up, and they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VehicleModelInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VehicleModelInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): VehicleModelInfo? {
    var model: VehicleModel? = null
    var legacyOptions: List<OptionalFeature>? = null
    var modelSpecificOptions: List<OptionalFeature>? = null
    var vendor: String? = null
    var isMininode: Boolean? = null
    // All bits start set, meaning every defaulted parameter takes its default; bit 3 (value 8)
    // belongs to vendor, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 for an unknown name. A repeated name
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while a missing key is only detected after the
          // object ends.
          model = this.vehicleModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
              "model", reader)
        }
        1 -> {
          legacyOptions = this.listOfOptionalFeatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legacyOptions",
              "legacyOptions", reader)
        }
        2 -> {
          modelSpecificOptions = this.listOfOptionalFeatureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelSpecificOptions",
              "modelSpecificOptions", reader)
        }
        3 -> {
          vendor = this.nullableStringAdapter.fromJson(reader)
          // Example: -1 and -9 gives -9, clearing bit 3, so vendor counts as supplied even when
          // its JSON value is null.
          mask0 = mask0 and -9
        }
        4 -> {
          isMininode = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMininode",
              "isMininode", reader)
        }
      }
    }
    reader.endObject()
    // With vendor present, mask0 is -9 and the primary constructor is used. With it absent, mask0
    // stays -1 and the synthetic constructor applies vendor's default of null.
    if (mask0 == -9) {
      return VehicleModelInfo(
          model = model ?: throw Util.missingProperty("model", "model", reader),
          legacyOptions = legacyOptions ?: throw Util.missingProperty("legacyOptions",
              "legacyOptions", reader),
          modelSpecificOptions = modelSpecificOptions ?: throw Util.missingProperty("modelSpecificOptions",
              "modelSpecificOptions", reader),
          vendor = vendor,
          isMininode = isMininode ?: throw Util.missingProperty("isMininode", "isMininode",
              reader)
      )
    } else {
      val localConstructorRef = constructorRef
      // The synthetic constructor takes the usual parameters plus the mask Int and a marker
      // parameter.
      val constructor: Constructor<VehicleModelInfo> = localConstructorRef ?:
          VehicleModelInfo::class.java.getDeclaredConstructor(VehicleModel::class.java,
          List::class.java, List::class.java, String::class.java, Boolean::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return constructor.newInstance(
          model ?: throw Util.missingProperty("model", "model", reader),
          legacyOptions ?: throw Util.missingProperty("legacyOptions", "legacyOptions", reader),
          modelSpecificOptions ?: throw Util.missingProperty("modelSpecificOptions",
              "modelSpecificOptions", reader),
          vendor,
          isMininode ?: throw Util.missingProperty("isMininode", "isMininode", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VehicleModelInfo?) {
    // Null input is rejected; callers that need to write null must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    this.vehicleModelAdapter.toJson(writer, value_.model)
    writer.name("legacyOptions")
    this.listOfOptionalFeatureAdapter.toJson(writer, value_.legacyOptions)
    writer.name("modelSpecificOptions")
    this.listOfOptionalFeatureAdapter.toJson(writer, value_.modelSpecificOptions)
    writer.name("vendor")
    this.nullableStringAdapter.toJson(writer, value_.vendor)
    writer.name("isMininode")
    this.booleanAdapter.toJson(writer, value_.isMininode)
    writer.endObject()
  }
}
