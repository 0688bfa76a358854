/*
 * Picks the Logo for a Vendor by matching known VendorImpl values, throwing IllegalStateException
 * for any other vendor; shouldLoadLogo is a mutable flag starting true.
 */
package au.com.valnetor.rvmaster.data.logo

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.configuration.VendorImpl

import javax.inject.Inject

class LogoLoaderImpl @Inject constructor() : LogoLoader() {

    override fun lookupLogoIdForVendor(vendor: Vendor): Logo? {
        return when (vendor) {
            // Left padding 2 dp and top 4 dp; bottom defaults to the top value, so it is also 4
            // dp.
            VendorImpl.HIGHLAND_RIDGE, VendorImpl.STARCRAFT -> Logo(R.drawable.logo_travellink_white, 2, 4)
            VendorImpl.JAYCO -> Logo(R.drawable.logo_jaycommand_white)
            else -> throw IllegalStateException("We are trying to select for a vendor that doesn't exist.")
        }
    }

    override var shouldLoadLogo: Boolean = true
}
