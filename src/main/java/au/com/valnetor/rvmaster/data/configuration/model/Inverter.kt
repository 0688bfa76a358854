/*
 * Holds one inverter's configuration: an optional RVC id plus optional group and feature bits,
 * convertible to the domain inverter.
 */
package au.com.valnetor.rvmaster.data.configuration.model

import au.com.valnetor.rvmaster.domain.inverter.model.InverterRvcState
import com.squareup.moshi.JsonClass
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter as DomainInverter

/**
 * Inverter configuration
 */
@JsonClass(generateAdapter = true)
data class Inverter(

    val rvcId: RvcId?,

    override val groupId: Int? = null,

    override val legacyOptionalFeatureBit: Int? = null,

    override val modelSpecificOptionalFeatureBit: Int? = null

) : OptionalFeature(), DomainConvertible<DomainInverter> {

    /**
     * Ignores its arguments; a null rvcId yields a domain inverter without RVC state.
     */
    override fun toDomain(vararg arguments: Any?): DomainInverter =
        DomainInverter(
            rvcId
                ?.let { InverterRvcState(it.toDomain(), null) }
        )
}
