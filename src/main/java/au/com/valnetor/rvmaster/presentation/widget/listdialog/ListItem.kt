/*
 * Type bound for items that the list adapter and dialog accept; each item exposes a name.
 */
package au.com.valnetor.rvmaster.presentation.widget.listdialog

interface ListItem {
    val name: String
}
