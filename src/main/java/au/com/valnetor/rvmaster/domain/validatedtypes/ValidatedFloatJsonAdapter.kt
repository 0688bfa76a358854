/*
 * Handles ValidatedFloat JSON by forwarding to a polymorphic delegate that tags each value with a
 * "type" field. The tags are "valid" for Valid, "invalid" for Invalid and "unknown" for Unknown.
 * The delegate is built a single time at construction from the supplied Moshi instance.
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
public class ValidatedFloatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedFloat>() {
  /**
   * These strings are the wire tags, so editing one breaks decoding of JSON that still carries the
   * old tag; the cast is unchecked.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ValidatedFloat> =
      PolymorphicJsonAdapterFactory.of(ValidatedFloat::class.java, "type")
          .withSubtype(ValidatedFloat.Valid::class.java, "valid")
          .withSubtype(ValidatedFloat.Invalid::class.java, "invalid")
          .withSubtype(ValidatedFloat.Unknown::class.java, "unknown")
          .create(ValidatedFloat::class.java, emptySet(), moshi) as JsonAdapter<ValidatedFloat>

  /**
   * Reading and writing only forward to runtimeAdapter and add no behaviour.
   */
  public override fun fromJson(reader: JsonReader): ValidatedFloat? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ValidatedFloat?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
