/*
 * Gives each diagnostics row a text string resource and a text colour resource.
 */
package au.com.valnetor.rvmaster.presentation.diagnostics.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

interface FaultDiagnosticsItem{
    @get:StringRes
    val stringResource: Int

    @get:ColorRes
    val colorRes: Int
}
