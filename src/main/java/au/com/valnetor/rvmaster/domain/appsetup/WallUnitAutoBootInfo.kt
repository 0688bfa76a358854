/*
 * Holds a read-once flag: getHasAutoBooted returns the stored value and resets it to false, so
 * only the first read after setting sees true.
 */
package au.com.valnetor.rvmaster.domain.appsetup

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WallUnitAutoBootInfo @Inject constructor() {

    private var hasAutoBooted = false

    fun setHasAutoBooted(hasAutoBooted: Boolean) {
        this.hasAutoBooted = hasAutoBooted
    }

    fun getHasAutoBooted(): Boolean {
        val hasBooted = this.hasAutoBooted
        setHasAutoBooted(false)
        return hasBooted
    }
}
