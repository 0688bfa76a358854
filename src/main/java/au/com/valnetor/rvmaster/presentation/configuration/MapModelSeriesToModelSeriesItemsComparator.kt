/*
 * Sorts series items into ascending order by their name strings.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.SeriesItem
import kotlin.comparisons.compareValues

class MapModelSeriesToModelSeriesItemsComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast to SeriesItem, so any other element type throws ClassCastException.
     */
    override fun compare(a: T, b: T) = compareValues((a as SeriesItem).nameString, (b as SeriesItem).nameString)
}
