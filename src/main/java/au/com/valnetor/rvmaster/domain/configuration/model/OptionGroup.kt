/*
 * Describes an option group and whether its selection mode allows only one choice.
 */
package au.com.valnetor.rvmaster.domain.configuration.model

data class OptionGroup(
    val id: Int,
    val name: String,
    val selectionType: OptionalGroupSelectionMode
) {

    val isSingleSelectGroup: Boolean
        get() = selectionType == OptionalGroupSelectionMode.SINGLE
}
