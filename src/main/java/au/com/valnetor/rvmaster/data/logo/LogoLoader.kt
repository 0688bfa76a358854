package au.com.valnetor.rvmaster.data.logo

import au.com.valnetor.rvmaster.domain.configuration.Vendor

abstract class LogoLoader {
    /**
     * Returns the logo and its padding for this vendor, or null if it has none.
     */
    abstract fun lookupLogoIdForVendor(vendor: Vendor): Logo?

    /**
     * Whether a logo should be loaded for this vendor.
     * By default, this is true.
     */
    abstract var shouldLoadLogo: Boolean
}
