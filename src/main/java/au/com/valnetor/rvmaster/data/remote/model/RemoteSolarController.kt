/*
 * Builds the domain GoPower model from this remote solar controller payload, converting each
 * optional section on its own so that a missing section becomes null in the result.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.domain.solar.model.GoPower

data class RemoteSolarController(
    val instanceNumber: Int? = null,
    val status: Status? = null,
    val history: History? = null,
    val information: ControllerInformation? = null
) : DomainConvertible<GoPower> {

    override fun toDomain(vararg arguments: Any?): GoPower {
        // The first argument, if given, must be a GoPower or null; any other type makes this cast
        // throw. Only its solarStatus is passed on.
        val externalData = arguments.firstOrNull() as GoPower?

        return GoPower(
            solarStatus = status?.toDomain(externalData?.solarStatus),
            solarHistory = history?.toDomain(),
            controllerInformation = information?.toDomain()
        )
    }
}
