package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.presentation.common.model.NameResourceSelectableItem

/**
 * Presentation model for an item in the configuration method selection list.
 *
 * Unlike other items which use a [String], this one uses a
 * [nameResource].
 *
 * The [isEnabled] property allows an item to be shown in the UI but be disabled.
 */
data class ConfigMethodTypeItem(
   override val nameResource: Int,
   override var selected: Boolean,
   val isEnabled: Boolean = true,
) : NameResourceSelectableItem
