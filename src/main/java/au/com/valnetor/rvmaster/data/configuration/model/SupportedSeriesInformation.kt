package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dev.zacsweers.moshix.sealed.reflect.MoshiSealedJsonAdapterFactory
import au.com.valnetor.rvmaster.domain.configuration.model.SupportedSeriesInformation as dSupportedSeriesInformation

@JsonClass(generateAdapter = true)
data class SupportedSeriesInformation(
    val optionGroups: List<OptionGroup>?,
    val legacyOptionList: List<ModelSpecificOption>,
    val fullNodeModelSeries: List<ModelSeries>,
    val miniNodeModelSeries: List<ModelSeries>
) : DomainConvertible<dSupportedSeriesInformation> {

    companion object {
        /**
         * Built once and reused by every parse. The sealed-class factory is added before the
         * Kotlin reflection factory, so Moshi consults it first for the types it handles.
         */
        private val moshi = Moshi.Builder()
            .add(MoshiSealedJsonAdapterFactory())
            .add(KotlinJsonAdapterFactory())
            .build()

        /**
         * A null string throws an Exception instead of returning a null result.
         */
        fun newInstance(jsonString: String?): SupportedSeriesInformation {
            return jsonString?.let {
                SupportedSeriesInformationJsonAdapter(moshi).fromJson(it)
            } ?: throw  Exception("Could not serialize vehicle into MetaConfigurationInformation")
        }

        fun newDomainInstance(jsonString: String?): dSupportedSeriesInformation {
            return newInstance(jsonString).toDomain()
        }
    }

    override fun toDomain(vararg arguments: Any?): dSupportedSeriesInformation {
        // Only `optionGroups` is nullable. A null value becomes an empty list, so the domain
        // object always receives a list.
        val domainOptionGroups = optionGroups?.map { it.toDomain() } ?: listOf()
        val domainLegacyOptionList = legacyOptionList.map { it.toDomain() }
        val domainFullNodeModelSeries = fullNodeModelSeries.map { it.toDomain() }
        val domainMiniNodeModelSeries = miniNodeModelSeries.map { it.toDomain() }
        return dSupportedSeriesInformation(
            optionGroups = domainOptionGroups,
            legacyOptionList = domainLegacyOptionList,
            fullNodeModelSeries = domainFullNodeModelSeries,
            miniNodeModelSeries = domainMiniNodeModelSeries
        )
    }
}
