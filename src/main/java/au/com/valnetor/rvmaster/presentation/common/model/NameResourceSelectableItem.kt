/*
 * A selectable item whose name is a string resource id, looked up through the passed Context.
 */
package au.com.valnetor.rvmaster.presentation.common.model

import android.content.Context

interface NameResourceSelectableItem : SelectableItem {

    val nameResource: Int

    override fun getName(context: Context): String = context.getString(nameResource)

    override var selected: Boolean
}
