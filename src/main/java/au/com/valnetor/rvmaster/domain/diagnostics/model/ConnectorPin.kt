/*
 * Common contract for connector pins: a bit position plus display text.
 */
package au.com.valnetor.rvmaster.domain.diagnostics.model

interface ConnectorPin {
    val bitIndex: Int
    val display: String
}
