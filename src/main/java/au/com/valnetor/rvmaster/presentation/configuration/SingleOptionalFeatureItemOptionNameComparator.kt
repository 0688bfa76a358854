/*
 * Orders SingleOptionalFeatureItem values ascending by optionName; unlike the OptionalFeatureItem
 * name comparators, a grouped item or any other type fails the cast.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem

class SingleOptionalFeatureItemOptionNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as OptionalFeatureItem.SingleOptionalFeatureItem).optionName,
            (b as OptionalFeatureItem.SingleOptionalFeatureItem).optionName)
}
