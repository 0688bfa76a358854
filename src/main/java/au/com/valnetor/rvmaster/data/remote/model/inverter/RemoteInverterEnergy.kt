/*
 * Holds raw inverter voltage, current and power readings and converts each nullable float through
 * toValidatedValue into the domain InverterEnergy.
 */
package au.com.valnetor.rvmaster.data.remote.model.inverter

import au.com.valnetor.rvmaster.data.remote.model.RemoteRvmObject
import au.com.valnetor.rvmaster.domain.inverter.model.InverterEnergy
import au.com.valnetor.rvmaster.domain.validatedtypes.toValidatedValue

data class RemoteInverterEnergy(
    val voltageVolts: Float?,
    val currentAmps: Float?,
    val powerWatts: Float?,
) : RemoteRvmObject<InverterEnergy> {
    /**
     * Arguments are ignored, and the three readings are converted separately, so a null reading
     * leaves the others unaffected.
     */
    override fun toDomain(vararg arguments: Any?) = InverterEnergy(
        voltageVolts = voltageVolts.toValidatedValue(),
        currentAmps = currentAmps.toValidatedValue(),
        powerWatts = powerWatts.toValidatedValue()
    )
}
