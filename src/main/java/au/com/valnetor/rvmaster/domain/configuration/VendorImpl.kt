/*
 * Defines three vendors, each with a prefix matched by Vendor.fromPrefix plus Android string and
 * raw resource ids. Declaration order matters: the first constant is Vendor.default, and positions
 * feed Vendor.indexOf, so reordering changes both. Prefixes must stay distinct, because fromPrefix
 * returns the first constant that matches.
 */
package au.com.valnetor.rvmaster.domain.configuration

import au.com.valnetor.rvmaster.R

enum class VendorImpl: Vendor {
    JAYCO {
        override val prefix: String
            get() = "jayco"
        override val vendorNameResource: Int
            get() = R.string.jaycommand
        override val vendorInformationResource: Int
            get() = R.raw.jayco_data
    },
    HIGHLAND_RIDGE {
        override val prefix: String
            get() = "highlandridge"
        override val vendorNameResource: Int
            get() = R.string.highland_ridge
        override val vendorInformationResource: Int
            get() = R.raw.highlandridge_data
    },
    STARCRAFT {
        override val prefix: String
            get() = "starcraft"
        override val vendorNameResource: Int
            get() = R.string.starcraft
        override val vendorInformationResource: Int
            get() = R.raw.starcraft_data
    },
}
