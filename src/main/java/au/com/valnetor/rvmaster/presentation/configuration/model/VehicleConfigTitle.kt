/*
 * Builds a display title from vendor, series, iteration and model names. The text getter uses the
 * fullest usable combination and puts the vendor on its own line. It then trims the result, so a
 * missing vendor leaves no leading newline.
 */
package au.com.valnetor.rvmaster.presentation.configuration.model

import au.com.valnetor.rvmaster.application.extensions.isUsable

data class VehicleConfigTitle(
    private val vendorName: String? = null,
    private val seriesName: String? = null,
    private val iterations: String? = null,
    private val modelName: String? = null
) {

    companion object {
        val separator = "\n"
    }

    val text: String
        get() {
            var builder = ""
            // A series named "jayco" is left out of the title
            val brand: String? = if (seriesName.equals("jayco", ignoreCase = true)) "" else seriesName
            if (brand.isUsable() && modelName.isUsable() && iterations.isUsable()) {
                // For example, vendor V, series S, iterations 2 and model M give "V\nS 2 M"; a
                // null vendor gives "S 2 M" after the trim.
                builder += "${vendorName ?: ""}$separator$brand $iterations $modelName"
            } else if (brand.isUsable() && iterations.isUsable()) {
                builder += "${vendorName ?: ""}$separator$brand $iterations"
            } else if (brand.isUsable()) {
                builder += "${vendorName ?: ""}$separator$brand"
                // This branch is reached when iterations are not usable, so the model follows the
                // brand directly.
                if (modelName.isUsable()) {
                    builder += " $modelName"
                }
            } else if (modelName.isUsable()) {
                builder += "${vendorName ?: ""}$separator$modelName"
            } else {
                vendorName?.let {
                    builder = it
                }
            }

            return builder.trim()
        }
}
