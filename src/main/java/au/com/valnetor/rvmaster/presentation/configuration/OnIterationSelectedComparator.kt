/*
 * Sorts model items into ascending order by their name strings.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.presentation.configuration.adapter.model.ModelItem
import kotlin.comparisons.compareValues

class OnIterationSelectedComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast to ModelItem, so any other element type throws ClassCastException.
     */
    override fun compare(a: T, b: T) = compareValues((a as ModelItem).nameString, (b as ModelItem).nameString)
}
