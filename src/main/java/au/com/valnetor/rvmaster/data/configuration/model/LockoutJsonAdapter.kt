/*
 * Reads and writes Lockout as a JSON object with a single int field, type. fromJson clears bit 0
 * of a mask when type is read. If the field is present it calls the primary constructor; otherwise
 * it calls the cached default-argument constructor, so Lockout's own default applies.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LockoutJsonAdapter(moshi: Moshi) : JsonAdapter<Lockout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "type"
    )

    @Volatile
    private var constructorRef: Constructor<Lockout>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Lockout").append(')')
    }

    override fun fromJson(reader: JsonReader): Lockout {
        // Placeholder passed to the default-argument constructor when type is absent; bit 0 of the
        // mask makes that constructor ignore it and use the declared default.
        var type = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for type throws, because the property is non-null.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults were present, so the primary constructor is used
            return Lockout(type = type)
        } else {
            // The signature is the type int, the Int mask and the marker. The result is stored in
            // constructorRef, so the lookup runs only until it is cached.
            val localConstructor: Constructor<Lockout> = this.constructorRef ?:
            Lockout::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Lockout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
