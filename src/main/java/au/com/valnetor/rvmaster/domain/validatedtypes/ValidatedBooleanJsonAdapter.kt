/*
 * Delegates all JSON reading and writing of ValidatedBoolean to a polymorphic adapter that records
 * the concrete subtype in a "type" field. Invalid maps to "invalid", Valid to "valid" and Unknown
 * to "unknown". The delegate is built once, when this adapter is constructed, from the given
 * Moshi.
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
public class ValidatedBooleanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedBoolean>() {
  /**
   * The labels form the stored format, so renaming one stops older JSON carrying that label from
   * decoding; the unchecked cast narrows the factory's untyped result.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ValidatedBoolean> =
      PolymorphicJsonAdapterFactory.of(ValidatedBoolean::class.java, "type")
          .withSubtype(ValidatedBoolean.Invalid::class.java, "invalid")
          .withSubtype(ValidatedBoolean.Valid::class.java, "valid")
          .withSubtype(ValidatedBoolean.Unknown::class.java, "unknown")
          .create(ValidatedBoolean::class.java, emptySet(), moshi) as JsonAdapter<ValidatedBoolean>

  /**
   * Both directions only forward to runtimeAdapter, so the results and errors are exactly the
   * delegate's.
   */
  public override fun fromJson(reader: JsonReader): ValidatedBoolean? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ValidatedBoolean?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
