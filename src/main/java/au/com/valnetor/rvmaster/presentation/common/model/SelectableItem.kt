/*
 * A contract for list items: a name resolved through a Context and a mutable selected flag.
 */
package au.com.valnetor.rvmaster.presentation.common.model

import android.content.Context

interface SelectableItem {

    fun getName(context: Context): String

    var selected: Boolean
}
