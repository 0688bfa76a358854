/*
 * Maps each selection mode to an id from 0 to 2. get returns the mode with the given id, or null
 * when none matches, as with get(5).
 */
package au.com.valnetor.rvmaster.domain.configuration.model

enum class OptionalGroupSelectionMode(private val id: Int) {
    SINGLE(0),
    MULTIPLE(1),
    DISABLING(2);

    companion object {
        fun get(index: Int) = values().find { it.id == index }
    }
}
