/*
 * Returns the list that cloneVoltages produces for each incoming list of Voltage; the return type
 * is inferred from that extension.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneVoltages
import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage

import io.reactivex.functions.Function

internal object VoltagesCloner : Function<List<Voltage>, List<Voltage>> {

    override fun apply(
        voltages: List<Voltage>
    ) = voltages.cloneVoltages()
}
