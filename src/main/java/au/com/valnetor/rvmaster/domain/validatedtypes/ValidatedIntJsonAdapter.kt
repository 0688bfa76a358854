/*
 * Maps ValidatedInt to JSON and back through one polymorphic delegate that selects the subtype
 * from a "type" field. Valid uses "valid", Invalid "invalid" and Unknown "unknown". The delegate
 * is constructed once per adapter, with the given Moshi resolving each subtype's adapter.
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
public class ValidatedIntJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedInt>() {
  /**
   * The tags must match what stored JSON holds; a renamed tag makes older data fail to decode, and
   * the cast narrows the factory's untyped adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ValidatedInt> =
      PolymorphicJsonAdapterFactory.of(ValidatedInt::class.java, "type")
          .withSubtype(ValidatedInt.Valid::class.java, "valid")
          .withSubtype(ValidatedInt.Invalid::class.java, "invalid")
          .withSubtype(ValidatedInt.Unknown::class.java, "unknown")
          .create(ValidatedInt::class.java, emptySet(), moshi) as JsonAdapter<ValidatedInt>

  /**
   * Forwards directly to the delegate, so its results and exceptions pass through unchanged.
   */
  public override fun fromJson(reader: JsonReader): ValidatedInt? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ValidatedInt?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
