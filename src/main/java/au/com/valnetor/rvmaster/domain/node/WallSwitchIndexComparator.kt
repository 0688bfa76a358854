/*
 * Orders items by ascending WallSwitch index, using compareValues. Each item is cast to
 * WallSwitch, so any other type throws ClassCastException.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

class WallSwitchIndexComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as WallSwitch).index, (second as WallSwitch).index)
    }
}
