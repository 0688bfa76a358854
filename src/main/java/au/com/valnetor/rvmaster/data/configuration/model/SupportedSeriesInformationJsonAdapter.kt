/*
 * Reads and writes SupportedSeriesInformation as a JSON object with four keys, handing each list
 * to a Moshi adapter that is built once per adapter instance. fromJson walks the object's names
 * and matches each one against a fixed option table by index. Unknown names are skipped together
 * with their values, and if a key repeats, the last value wins. optionGroups may be absent or
 * null, but the other three lists must be present and non-null or decoding throws. toJson always
 * writes all four keys in the same fixed order.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportedSeriesInformationJsonAdapter(moshi: Moshi) : JsonAdapter<SupportedSeriesInformation>() {
    /**
     * The indexes 0 to 3 of this table are what selectName returns in fromJson, so reordering
     * these names without reordering the when branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("optionGroups", "legacyOptionList", "fullNodeModelSeries",
            "miniNodeModelSeries")

    private val nullableListOfOptionGroupAdapter = moshi.adapter<List<OptionGroup>?>(
            Types.newParameterizedType(List::class.java, OptionGroup::class.java), emptySet(), "optionGroups")

    private val listOfModelSpecificOptionAdapter = moshi.adapter<List<ModelSpecificOption>>(
            Types.newParameterizedType(List::class.java, ModelSpecificOption::class.java), emptySet(), "legacyOptionList")

    /**
     * One adapter serves both fullNodeModelSeries and miniNodeModelSeries because they share the
     * element type ModelSeries.
     */
    private val listOfModelSeriesAdapter = moshi.adapter<List<ModelSeries>>(
            Types.newParameterizedType(List::class.java, ModelSeries::class.java), emptySet(), "fullNodeModelSeries")

    override fun toString(): String = "GeneratedJsonAdapter(SupportedSeriesInformation)"

    override fun fromJson(reader: JsonReader): SupportedSeriesInformation {
        var optionGroups: List<OptionGroup>? = null
        var legacyOptionList: List<ModelSpecificOption>? = null
        var fullNodeModelSeries: List<ModelSeries>? = null
        var miniNodeModelSeries: List<ModelSeries>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> optionGroups = nullableListOfOptionGroupAdapter.fromJson(reader)
                // An explicit JSON null for a required key throws here at once with
                // unexpectedNull, while a key that is simply absent is caught after the loop by
                // missingProperty.
                1 -> legacyOptionList = listOfModelSpecificOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("legacyOptionList", "legacyOptionList", reader)
                2 -> fullNodeModelSeries = listOfModelSeriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fullNodeModelSeries", "fullNodeModelSeries", reader)
                3 -> miniNodeModelSeries = listOfModelSeriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("miniNodeModelSeries", "miniNodeModelSeries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"legacyOptionList":[],"fullNodeModelSeries":[]} fails here because
        // miniNodeModelSeries is missing, whereas the absent optionGroups is accepted and left
        // null.
        return SupportedSeriesInformation(
                optionGroups = optionGroups,
                legacyOptionList = legacyOptionList
                        ?: throw Util.missingProperty("legacyOptionList", "legacyOptionList", reader),
                fullNodeModelSeries = fullNodeModelSeries
                        ?: throw Util.missingProperty("fullNodeModelSeries", "fullNodeModelSeries", reader),
                miniNodeModelSeries = miniNodeModelSeries
                        ?: throw Util.missingProperty("miniNodeModelSeries", "miniNodeModelSeries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportedSeriesInformation?) {
        // This adapter rejects null itself, so callers that must write a null value wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optionGroups")
        // optionGroups can be null in the model and is passed straight to the nullable list
        // adapter, while the other three are non-null lists.
        nullableListOfOptionGroupAdapter.toJson(writer, value_.optionGroups)
        writer.name("legacyOptionList")
        listOfModelSpecificOptionAdapter.toJson(writer, value_.legacyOptionList)
        writer.name("fullNodeModelSeries")
        listOfModelSeriesAdapter.toJson(writer, value_.fullNodeModelSeries)
        writer.name("miniNodeModelSeries")
        listOfModelSeriesAdapter.toJson(writer, value_.miniNodeModelSeries)
        writer.endObject()
    }
}
