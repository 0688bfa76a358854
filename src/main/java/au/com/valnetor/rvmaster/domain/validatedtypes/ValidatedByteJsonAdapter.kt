/*
 * Serialises ValidatedByte through one polymorphic delegate that writes and reads a "type" field
 * naming the subtype: "invalid" for Invalid, "valid" for Valid and "unknown" for Unknown. The
 * delegate is created once at construction, using the supplied Moshi for each subtype's own
 * adapter.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Picks the subtype by the "type" label its @TypeLabel names. An unlisted label fails to decode.
 */
public class ValidatedByteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedByte>() {
  /**
   * Changing a label here changes the JSON written and breaks reading data that uses the old
   * label; the cast to JsonAdapter<ValidatedByte> is unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ValidatedByte> =
      PolymorphicJsonAdapterFactory.of(ValidatedByte::class.java, "type")
          .withSubtype(ValidatedByte.Invalid::class.java, "invalid")
          .withSubtype(ValidatedByte.Valid::class.java, "valid")
          .withSubtype(ValidatedByte.Unknown::class.java, "unknown")
          .create(ValidatedByte::class.java, emptySet(), moshi) as JsonAdapter<ValidatedByte>

  /**
   * Pure pass-through: this class adds no checks of its own on either path.
   */
  public override fun fromJson(reader: JsonReader): ValidatedByte? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ValidatedByte?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
