/*
 * Defines a selector that checks an item by position and reports the user's choice as an index.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy

import android.view.View

interface AgsSupportSelector {
    fun setAgsItem(index: Int)
    var agsItemSelectedListener: (Int) -> Unit
    fun viewIndex(view: View): Int
}
