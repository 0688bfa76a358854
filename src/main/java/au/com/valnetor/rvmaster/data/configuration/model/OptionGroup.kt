/*
 * Data-layer option group read from JSON. It maps itself to the domain OptionGroup by resolving
 * its SelectionMode to an OptionalGroupSelectionMode by id.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.configuration.model.OptionalGroupSelectionMode
import com.squareup.moshi.JsonClass

/**
 * Represents a named group of options with a [SelectionMode]
 */
@JsonClass(generateAdapter = true)
data class OptionGroup(
    val id: Int,
    val name: String,
    val selectionMode: SelectionMode
) {
    fun toDomain(): au.com.valnetor.rvmaster.domain.configuration.model.OptionGroup {

        val selectionMode = OptionalGroupSelectionMode.get(selectionMode.id)
            ?: throw IllegalArgumentException("Invalid selection type")

        return au.com.valnetor.rvmaster.domain.configuration.model.OptionGroup(
            id, name, selectionMode
        )
    }
}
