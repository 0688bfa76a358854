/*
 * Models output pins as a sealed pair of kinds, single line and H-bridge, each forwarding its bit
 * index and display text to the base.
 */
package au.com.valnetor.rvmaster.domain.diagnostics.model

sealed class Output(
    override val bitIndex: Int,
    override val display: String
) : ConnectorPin {
    data class SingleLine(
        override val bitIndex: Int,
        override val display: String
    ) : Output(bitIndex, display)

    data class HBridge(
        override val bitIndex: Int,
        override val display: String
    ) : Output(bitIndex, display)
}
