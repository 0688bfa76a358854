/*
 * Selectable series entry carrying an index and the model items it groups, with a display name and
 * a selection flag that can change in place.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.presentation.common.model.NamedSelectableItem

data class JaycoModelSeriesItem(val index: Int,
                                val models: List<JaycoModelItem>,
                                override var selected: Boolean,
                                override val nameString: String
                                )
    : NamedSelectableItem
