package au.com.valnetor.rvmaster.presentation.configuration

import android.content.Context

import au.com.valnetor.rvmaster.R

/**
 * Returns the number of items in a row, this is based on span count.
 */
fun getNumberOfItemsInRow(context: Context) =
    context.resources.getInteger(R.integer.configuration_screen_model_span_count)
@JvmName("numberOfItemsInRow")
fun Context.getNumberOfItemsInRow() = getNumberOfItemsInRow(this)
