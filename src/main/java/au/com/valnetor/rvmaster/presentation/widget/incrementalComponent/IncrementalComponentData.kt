/*
 * Bundles a title id, two enable flags and a formatter whose current output drives equality and
 * hashing.
 */
package au.com.valnetor.rvmaster.presentation.widget.incrementalComponent

data class IncrementalComponentData(
    val titleTextId: Int,
    val canIncrement: Boolean = true,
    val canDecrement: Boolean = true,
    val displayTextFormatter: () -> String
) {
    /**
     * Invokes the formatter on every read, so results may differ between reads.
     */
    val middleText: String
        get() = displayTextFormatter()

    // Compares by title and the currently rendered text, not by formatter identity.
    override fun equals(other: Any?): Boolean {
        return (other as IncrementalComponentData).let {
            it.titleTextId == titleTextId && it.middleText == middleText
        }
    }

    override fun hashCode(): Int {
        // Example: titleTextId 2 and text "a" give 62 + 97 = 159.
        return 31 * titleTextId + middleText.hashCode()
    }
}
