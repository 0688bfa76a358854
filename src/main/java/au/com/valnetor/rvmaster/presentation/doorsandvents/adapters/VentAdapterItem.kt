/*
 * Pairs a vent's display title with a mutable open flag.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents.adapters

data class VentAdapterItem (
    val title: String,
    var ventIsOpen: Boolean
)
