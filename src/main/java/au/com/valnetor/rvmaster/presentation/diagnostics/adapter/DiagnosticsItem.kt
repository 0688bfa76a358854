/*
 * One row for DiagnosticsAdapter: label, status text, text colour id and fault flag.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics.adapter

import androidx.annotation.ColorRes

data class DiagnosticsItem (
    val connectorName: String,
    val faultStatus: String,
    @ColorRes val textColourResource: Int,
    val isFaulty: Boolean
)
