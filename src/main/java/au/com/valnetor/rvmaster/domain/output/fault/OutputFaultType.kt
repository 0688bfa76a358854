/*
 * Maps numeric fault ids 0 to 3 to fault kinds with display text.
 */
package au.com.valnetor.rvmaster.domain.output.fault

enum class OutputFaultType(val id: Int, val description: String) {
    NO_FAULT(0, "--"),
    SHORT_CIRCUIT(1, "Overload"),
    OPEN_LOAD(2, "Open Load"),
    RESERVED(3, "Unknown Fault");

    companion object {
        /**
         * Scans all values in order; any id outside 0-3 throws rather than returning null.
         */
        fun get(id: Int): OutputFaultType = values().firstOrNull { it.id == id } ?: throw IllegalArgumentException("Illegal output fault payload decoding result: $id. Only 0-3 is valid.")
    }

}
