/*
 * Wraps a Vendor as a selectable list entry whose label comes from a resource id rather than a
 * string.
 */
package au.com.valnetor.rvmaster.presentation.configuration.adapter.model

import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.presentation.common.model.NameResourceSelectableItem

data class VendorItem(
    override val nameResource: Int,
    override var selected: Boolean,
    val vendor: Vendor
) : NameResourceSelectableItem
