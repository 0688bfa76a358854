/*
 * Pin kinds shown in diagnostics, each carrying its display name.
 */
package au.com.valnetor.rvmaster.domain.diagnostics.model

/**
 * Equality includes the subclass, so equal index and name across kinds still differ.
 */
sealed class Pin(val name: String) {
    data class FaultyHBridgePin(
        val bitIndex: Int,
        private val pinName: String
    ) : Pin(pinName)

    data class FaultySingleOutputPin(
        val faultIndex: Int,
        private val pinName: String
    ) : Pin(pinName)
}
