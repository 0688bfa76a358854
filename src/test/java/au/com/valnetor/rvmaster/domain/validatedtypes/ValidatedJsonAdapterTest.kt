/*
 * Checks the JSON form of the validated types: an object whose "type" string picks the subtype and
 * whose "value" field holds the payload, if the subtype has one. Reading, writing and a round trip
 * are covered, and a label that no subtype names must fail.
 */
package au.com.valnetor.rvmaster.domain.validatedtypes

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A plain Moshi (no sealed factory) finds the sealed parents' adapters by @JsonClass and picks the
 * subtype by the "type" label each subtype's @TypeLabel names.
 */
class ValidatedJsonAdapterTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun picksSubtypeByLabel() {
        val adapter = moshi.adapter(ValidatedInt::class.java)
        assertEquals(ValidatedInt.Valid(7), adapter.fromJson("""{"type":"valid","value":7}"""))
        // The label need not come first: "value" before "type" still reads as Invalid(255).
        assertEquals(ValidatedInt.Invalid(255), adapter.fromJson("""{"value":255,"type":"invalid"}"""))
        // Unknown carries no value field.
        assertEquals(ValidatedInt.Unknown(), adapter.fromJson("""{"type":"unknown"}"""))
        assertEquals(ValidatedVersion.Known("1.2"), moshi.adapter(ValidatedVersion::class.java).fromJson("""{"type":"known","value":"1.2"}"""))
        // NotSupported is checked by its class alone, not by equality.
        assertEquals(ValidatedVersion.NotSupported::class.java, moshi.adapter(ValidatedVersion::class.java).fromJson("""{"type":"notsupported"}""")!!.javaClass)
    }

    @Test
    fun writesLabelAndRoundTrips() {
        val adapter = moshi.adapter(ValidatedFloat::class.java)
        // Writing puts "type" before "value", and reading that string back gives an equal object.
        val json = adapter.toJson(ValidatedFloat.Valid(1.5f))
        assertEquals("""{"type":"valid","value":1.5}""", json)
        assertEquals(ValidatedFloat.Valid(1.5f), adapter.fromJson(json))
        // Round trip of an Invalid boolean through toJson and then fromJson.
        assertEquals(ValidatedBoolean.Invalid(true), moshi.adapter(ValidatedBoolean::class.java).let { it.fromJson(it.toJson(ValidatedBoolean.Invalid(true))) })
    }

    /**
     * A label that no subtype names makes reading throw JsonDataException instead of returning
     * null or a default.
     */
    @Test(expected = JsonDataException::class)
    fun unlistedLabelFails() {
        moshi.adapter(ValidatedLong::class.java).fromJson("""{"type":"other"}""")
    }
}
