/*
 * Converts ValidatedDouble to and from JSON by forwarding to a polymorphic delegate keyed on a
 * "type" field. Valid is tagged "valid", Invalid "invalid" and Unknown "unknown". The delegate is
 * assembled once when the adapter is constructed and relies on the given Moshi for each subtype's
 * fields.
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
public class ValidatedDoubleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedDouble>() {
  /**
   * Each label must stay stable, since stored JSON is matched against these exact strings; the
   * cast narrows the factory's untyped return value.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ValidatedDouble> =
      PolymorphicJsonAdapterFactory.of(ValidatedDouble::class.java, "type")
          .withSubtype(ValidatedDouble.Valid::class.java, "valid")
          .withSubtype(ValidatedDouble.Invalid::class.java, "invalid")
          .withSubtype(ValidatedDouble.Unknown::class.java, "unknown")
          .create(ValidatedDouble::class.java, emptySet(), moshi) as JsonAdapter<ValidatedDouble>

  /**
   * No logic of its own: each call returns or throws whatever runtimeAdapter does.
   */
  public override fun fromJson(reader: JsonReader): ValidatedDouble? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ValidatedDouble?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
