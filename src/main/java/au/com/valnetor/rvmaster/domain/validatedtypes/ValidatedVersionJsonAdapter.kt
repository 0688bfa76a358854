/*
 * Reads and writes ValidatedVersion by delegating to a polymorphic adapter keyed on a "type"
 * field. Known is tagged "known", Unknown "unknown" and NotSupported "notsupported", all lower
 * case with no separator. The delegate is built once at construction from the given Moshi.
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
public class ValidatedVersionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatedVersion>() {
  /**
   * The exact spelling of each tag, including "notsupported", is what stored JSON must contain to
   * decode; the cast narrows the factory's untyped adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ValidatedVersion> =
      PolymorphicJsonAdapterFactory.of(ValidatedVersion::class.java, "type")
          .withSubtype(ValidatedVersion.Known::class.java, "known")
          .withSubtype(ValidatedVersion.Unknown::class.java, "unknown")
          .withSubtype(ValidatedVersion.NotSupported::class.java, "notsupported")
          .create(ValidatedVersion::class.java, emptySet(), moshi) as JsonAdapter<ValidatedVersion>

  /**
   * Pure delegation: results and errors come unchanged from runtimeAdapter.
   */
  public override fun fromJson(reader: JsonReader): ValidatedVersion? = runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value_: ValidatedVersion?) {
    runtimeAdapter.toJson(writer, value_)
  }
}
