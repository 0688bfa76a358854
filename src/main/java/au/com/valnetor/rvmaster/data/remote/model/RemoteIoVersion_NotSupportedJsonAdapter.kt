/*
 * Reads and writes RemoteIoVersion.NotSupported as a JSON object with no fields, using Moshi.
 * fromJson accepts any object and skips every member, because the empty options never match.
 * toJson writes an empty object.
 */
package au.com.valnetor.rvmaster.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemoteIoVersion_NotSupportedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteIoVersion.NotSupported>() {
  /**
   * No names are listed, so selectName returns -1 for every member.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RemoteIoVersion.NotSupported").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteIoVersion.NotSupported {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteIoVersion.NotSupported()
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteIoVersion.NotSupported?) {
    // Null is rejected here. Callers who need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
