/*
 * Pairs a string resource id with the style id used to display it.
 */
package au.com.valnetor.rvmaster.presentation.util

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

data class StyledStringResource(
    @StringRes val stringId: Int,
    @StyleRes val styleResourceId: Int
)
