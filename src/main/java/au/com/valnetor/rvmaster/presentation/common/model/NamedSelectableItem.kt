/*
 * A selectable item whose name is a fixed string; the Context is ignored.
 */
package au.com.valnetor.rvmaster.presentation.common.model

import android.content.Context

interface NamedSelectableItem : SelectableItem {

    val nameString: String

    override fun getName(unused: Context): String = nameString

    override var selected: Boolean
}
