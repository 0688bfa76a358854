/*
 * Orders values ascending by OptionalFeature bitIndex; each argument is cast first, so other types
 * throw ClassCastException.
 */
package au.com.valnetor.rvmaster.presentation.configuration

import au.com.valnetor.rvmaster.domain.configuration.model.OptionalFeature

class OptionalFeatureBitIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as OptionalFeature).bitIndex, (b as OptionalFeature).bitIndex)
}
