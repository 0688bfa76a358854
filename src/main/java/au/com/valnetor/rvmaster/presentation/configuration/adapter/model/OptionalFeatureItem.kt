/*
 * Models optional features for a list adapter as either one selectable feature or a group of them
 * with a selection mode. A group owns a mutable list of single features, and its two setSelected
 * overloads either replace that list or change flags in place, depending on the group's mode.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.domain.configuration.model.OptionalGroupSelectionMode
import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem

sealed class OptionalFeatureItem(
    val optionName: String,
    inputType: OptionalGroupSelectionMode
) {
    val optionType: OptionalGroupSelectionMode = inputType

    /**
     * Always reports SINGLE to the base class; optionalFeatureBit is the key a group uses to match
     * features.
     */
    data class SingleOptionalFeatureItem(
        override val nameString: String,
        override var selected: Boolean = false,
        var optionalFeatureBit: Int
    ) : OptionalFeatureItem(
        nameString,
        OptionalGroupSelectionMode.SINGLE
    ), NamedSelectableItem

    data class GroupedOptionalFeatureItem(
        val id: Int,
        val name: String,
        val optionGroupSelectionMode: OptionalGroupSelectionMode,
        val optionFeatures: MutableList<SingleOptionalFeatureItem>
    ) : OptionalFeatureItem(
        name,
        optionGroupSelectionMode
    ) {
        fun isSingleSelectGroup(): Boolean =
            this.optionType == OptionalGroupSelectionMode.SINGLE

        /**
         * Replaces the contents with features; before that, SINGLE clears the outgoing items'
         * flags and DISABLING sets every outgoing item to whether any was selected, so those old
         * objects are changed too.
         */
        fun setSelected(features: List<SingleOptionalFeatureItem>) {
            when(optionType) {
                OptionalGroupSelectionMode.SINGLE -> {
                    optionFeatures.filter { it.selected }.forEach {
                        it.selected = false
                    }

                    optionFeatures.clear()
                    optionFeatures.addAll(features)
                }
                OptionalGroupSelectionMode.MULTIPLE -> {
                    optionFeatures.clear()
                    optionFeatures.addAll(features)
                }
                OptionalGroupSelectionMode.DISABLING -> {
                    val any = optionFeatures.filter { it.selected }.isNotEmpty()

                    optionFeatures.forEach {
                        it.selected = any
                    }

                    optionFeatures.clear()
                    optionFeatures.addAll(features)
                }
            }
        }

        fun anySelected(): Boolean {
            return this.optionFeatures.any { it.selected }
        }

        /**
         * In a SINGLE group the list's own item with the same bit becomes the only selected one,
         * e.g. bits 1,2,4 picking 2 leave only 2 selected; no match changes nothing. Other modes
         * swap in the given object for each entry with that bit.
         */
        fun setSelected(selectedFeature: SingleOptionalFeatureItem) {
            if(isSingleSelectGroup()) {
                val item = this.optionFeatures.firstOrNull { it.optionalFeatureBit == selectedFeature.optionalFeatureBit }
                if(item != null) {
                    this.optionFeatures.filter { it.selected }.forEach {
                        it.selected = false
                    }

                    item.selected = true
                }
            } else {
                val list = this.optionFeatures.map {
                    if(it.optionalFeatureBit == selectedFeature.optionalFeatureBit) {
                        selectedFeature
                    } else it
                }
                this.optionFeatures.clear()
                this.optionFeatures.addAll(list)
            }
        }
    }
}
