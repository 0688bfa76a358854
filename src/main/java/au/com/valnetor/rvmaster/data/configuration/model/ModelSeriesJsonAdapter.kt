/*
 * Reads and writes ModelSeries as a JSON object with name, index and iterations, handing each
 * value to an adapter obtained from the Moshi instance. fromJson gathers keys in any order into
 * locals and records in a bit mask whether index was seen. With index present it calls the
 * ordinary constructor; without it, it uses a defaults-filling constructor found by reflection and
 * kept in constructorRef.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModelSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ModelSeries>() {
    /**
     * selectName returns the position in this list, so the 0, 1 and 2 branches in fromJson depend
     * on this order.
     */
    private val options = JsonReader.Options.of("name", "index", "iterations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    private val arrayOfModelIterationAdapter = moshi.adapter<Array<ModelIteration>>(Types.arrayOf(ModelIteration::class.java), emptySet(), "iterations")

    /**
     * This is looked up on first need and then reused; concurrent callers may each look it up and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ModelSeries>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ModelSeries)"

    override fun fromJson(reader: JsonReader): ModelSeries {
        var name: String? = null
        // This 0 is only a placeholder for the defaults constructor, which ignores it while the
        // index bit stays set.
        var index: Int? = 0
        var iterations: Array<ModelIteration>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a key that never appears is reported as
                // missing only after the object ends.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                    // Clearing bit 1, the second constructor parameter, turns -1 into 0xfffffffd,
                    // which is -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> iterations = arrayOfModelIterationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iterations", "iterations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"A","index":2,"iterations":[]} leaves mask0 at -3 and takes this
        // path; without index the mask stays -1 and falls through.
        if (mask0 == 0xfffffffd.toInt()) {
            return ModelSeries(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    index = index as Int,
                    iterations = iterations ?: throw Util.missingProperty("iterations", "iterations", reader)
            )
        }
        // The index was absent, so let the synthetic constructor fill in its default.
        val localConstructor: Constructor<ModelSeries> = this.constructorRef
                ?: ModelSeries::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Array<ModelIteration>::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing mask and null marker fill the extra parameters that the defaults
        // constructor declares.
        return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                index,
                iterations ?: throw Util.missingProperty("iterations", "iterations", reader),
                mask0,
                null
        )
    }

    /**
     * This always writes all three keys in this order, and a null value throws rather than
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ModelSeries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("iterations")
        arrayOfModelIterationAdapter.toJson(writer, value_.iterations)
        writer.endObject()
    }
}
