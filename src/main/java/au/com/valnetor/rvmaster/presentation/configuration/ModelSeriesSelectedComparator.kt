/*
 * Sorts iteration items into ascending order by their name strings.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.IterationItem
import kotlin.comparisons.compareValues

class ModelSeriesSelectedComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast to IterationItem, so a list holding another type throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T) = compareValues(
        (a as IterationItem).nameString,
        (b as IterationItem).nameString
    )
}
