/*
 * Sorts OptionalFeatureItem values by optionName in ascending order using compareValues, where
 * null precedes any name; non-items throw ClassCastException.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.OptionalFeatureItem

class OptionalFeatureItemOptionNameComparator2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as OptionalFeatureItem).optionName, (b as OptionalFeatureItem).optionName)
}
