/*
 * Converts remote solar controller details into the domain SolarControllerInformation, passing
 * make, model and serial number through unchanged.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.data.configuration.model.DomainConvertible
import au.com.valnetor.rvmaster.domain.solar.model.SolarControllerInformation

data class ControllerInformation(
    val make: String? = null,
    val model: String? = null,
    val serialNumber: String? = null
) : DomainConvertible<SolarControllerInformation> {

    /**
     * Any extra arguments are ignored, and null fields stay null in the domain object.
     */
    override fun toDomain(vararg arguments: Any?): SolarControllerInformation =
        SolarControllerInformation(
            serialNumber = serialNumber,
            make = make,
            model = model
        )
}
