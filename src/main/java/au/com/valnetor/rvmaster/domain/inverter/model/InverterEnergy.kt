/*
 * Immutable snapshot of an inverter's voltage, current and power, each a ValidatedFloat.
 */
package au.com.valnetor.rvmaster.domain.inverter.model

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedFloat

data class InverterEnergy(val voltageVolts: ValidatedFloat, val currentAmps: ValidatedFloat, val powerWatts: ValidatedFloat)
