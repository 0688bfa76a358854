/*
 * Fills a pin slot with an index and label, without being an Output.
 */
package au.com.valnetor.rvmaster.domain.diagnostics.model

data class PlaceHolder(
    override val bitIndex: Int,
    override val display: String
) : ConnectorPin
