/*
 * Lists the known vendors, which are all VendorImpl constants, and finds one by exact prefix or by
 * position. The nested Moshi adapter stores a vendor as its prefix string. Reading an unknown
 * prefix gives null, while writing a null vendor throws IllegalStateException.
 */
package au.com.valnetor.rvmaster.domain.configuration

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

interface Vendor {
    val prefix: String
    val vendorNameResource: Int
    val vendorInformationResource: Int

    companion object {
        fun getVendors() = VendorImpl.values()

        /**
         * Returns -1 when vendor is null or is not one of the listed constants.
         */
        fun indexOf(vendor: Vendor?): Int = getVendors().indexOf(vendor)

        fun fromPrefix(prefix: String?): Vendor? {
            for (vendor in VendorImpl.values()) {
                if (vendor.prefix == prefix) return vendor
            }
            return null
        }

        /**
         * This is the first declared constant, JAYCO.
         */
        val default: VendorImpl get() = VendorImpl.values()[0]

        class JsonAdapter {
            @FromJson
            fun fromJson(string: String): Vendor? {
                return fromPrefix(string)
            }

            @ToJson
            fun toJson(vendor: Vendor?): String = vendor?.prefix ?: error("Vendor doesn't exist!")
        }
    }
}
