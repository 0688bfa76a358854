/*
 * Encodes and decodes ValidatedLong through a polymorphic delegate that stores the subtype name in
 * a "type" field. The tags are "valid" for Valid, "invalid" for Invalid and "unknown" for Unknown.
 * The delegate is created once when the adapter is built, using the supplied Moshi.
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
public class ValidatedLongJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedLong>() {
  /**
   * These tags are part of the JSON format, so altering one breaks reading data written with the
   * previous tag; the cast here is unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ValidatedLong> =
      PolymorphicJsonAdapterFactory.of(ValidatedLong::class.java, "type")
          .withSubtype(ValidatedLong.Valid::class.java, "valid")
          .withSubtype(ValidatedLong.Invalid::class.java, "invalid")
          .withSubtype(ValidatedLong.Unknown::class.java, "unknown")
          .create(ValidatedLong::class.java, emptySet(), moshi) as JsonAdapter<ValidatedLong>

  /**
   * Both methods only delegate to runtimeAdapter and add nothing of their own.
   */
  public override fun fromJson(reader: JsonReader): ValidatedLong? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ValidatedLong?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
