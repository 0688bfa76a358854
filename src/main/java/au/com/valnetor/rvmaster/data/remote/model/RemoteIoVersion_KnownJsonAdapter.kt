/*
 * Converts between RemoteIoVersion.Known and a JSON object with one string field, "version", using
 * Moshi. fromJson walks the object's names, matches each against options and hands the value to a
 * String adapter. toJson writes that same single field.
 */
package au.com.valnetor.rvmaster.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class RemoteIoVersion_KnownJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteIoVersion.Known>() {
  /**
   * selectName returns 0 for "version" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RemoteIoVersion.Known").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteIoVersion.Known {
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of being stored. If "version" appears twice,
        // the last value wins.
        0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, version is still null and missingProperty throws, so a Known
    // always carries a version.
    return RemoteIoVersion.Known(
      version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteIoVersion.Known?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
