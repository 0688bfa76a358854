/*
 * JSON form of an RVC id whose DSA arrives as a string and is converted to the integer that the
 * domain RvcId takes.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import com.squareup.moshi.JsonClass

/**
 * Json representation of RVCId
 */
@JsonClass(generateAdapter = true)
data class RvcId(
    val dsaHexString: String,
    val instanceNumber: Int
): DomainConvertible<au.com.valnetor.rvmaster.domain.rvcId.RvcId> {
    override fun toDomain(vararg arguments: Any?): au.com.valnetor.rvmaster.domain.rvcId.RvcId {
        // Integer.decode accepts a 0x, 0X or # prefix for hex, so "0x1A" yields 26. A leading 0
        // means octal, and unparseable text throws NumberFormatException.
        val dsa: Int = Integer.decode(dsaHexString)
        return au.com.valnetor.rvmaster.domain.rvcId.RvcId(dsa, instanceNumber)
    }
}
