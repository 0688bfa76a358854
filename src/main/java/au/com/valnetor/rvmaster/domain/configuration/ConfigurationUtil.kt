/*
 * Derives the manufacturer name from the build flavour, for installer file naming.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.BuildConfig

/**
 * Removes "byo" and "wallunit" in any case. For example, "fooWallUnit" becomes "foo", so the file
 * name becomes "foo_data".
 */
val CURRENT_MANUFACTURER_FLAVOUR: String =
    BuildConfig.FLAVOR.replace("byo", "", ignoreCase = true)
        .replace("wallunit", "", ignoreCase = true)

val vehicleInstallerFileName = "${CURRENT_MANUFACTURER_FLAVOUR}_data"
