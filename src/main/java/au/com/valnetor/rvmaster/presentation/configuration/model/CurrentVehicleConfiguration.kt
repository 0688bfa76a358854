/*
 * Holds a vehicle configuration (series, model, chosen optional features, iterations and vendor)
 * and sorts the optional features into three display buckets. The bucket lists and their has-flags
 * are computed once, when the object is built, from the optionalFeatureItems passed in. Assigning
 * a new list to that var afterwards leaves them unchanged, whereas copy() builds them again.
 */
package au.com.valnetor.rvmaster.presentation.configuration.model

import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.configuration.model.Iteration
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.ModelItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem
import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.SeriesItem

data class CurrentVehicleConfiguration(
    val series: SeriesItem? = null,
    var modelItem: ModelItem? = null,
    var optionalFeatureItems: List<OptionalFeatureItem> = emptyList(),
    var iteration: List<Iteration> = emptyList(),

    val vendor: Vendor? = null
) {
    val singleOptionalFeatureItems: List<OptionalFeatureItem.SingleOptionalFeatureItem> =
        optionalFeatureItems.filterIsInstance<OptionalFeatureItem.SingleOptionalFeatureItem>()
    /**
     * Grouped items are split by isSingleSelectGroup, so each one lands in exactly this list or
     * the multi-select list below, never both.
     */
    val singleSelectGroupedOptionalFeatureItems: List<OptionalFeatureItem.GroupedOptionalFeatureItem> =
        optionalFeatureItems.filterIsInstance<OptionalFeatureItem.GroupedOptionalFeatureItem>()
            .filter { it.isSingleSelectGroup() }

    val multiSelectGroupedOptionalFeatureItems: List<OptionalFeatureItem.GroupedOptionalFeatureItem> =
        optionalFeatureItems.filterIsInstance<OptionalFeatureItem.GroupedOptionalFeatureItem>()
            .filter { !it.isSingleSelectGroup() }

    val hasSingleOptionalExtras: Boolean = singleOptionalFeatureItems.isNotEmpty()
    val hasSingleSelectGroupedOptionalExtras: Boolean =
        singleSelectGroupedOptionalFeatureItems.isNotEmpty()

    val hasMultiSelectGroupOptionalExtras: Boolean =
        multiSelectGroupedOptionalFeatureItems.isNotEmpty()
}
