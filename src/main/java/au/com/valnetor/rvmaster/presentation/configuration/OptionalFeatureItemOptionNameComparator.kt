/*
 * Orders values ascending by OptionalFeatureItem optionName through compareValues, which ranks a
 * null name first; other types fail the cast.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem

class OptionalFeatureItemOptionNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as OptionalFeatureItem).optionName, (b as OptionalFeatureItem).optionName)
}
