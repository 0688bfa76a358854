/*
 * Checks which output index and on/off value the water pump and heater use cases send, with
 * indices taken from the vehicle passed to setIndicesParsingVehicle. That vehicle is shared state
 * read by the use cases, so tearDown puts the empty vehicle back to keep later tests from
 * addressing this one's outputs. As with lights, each switch call sends the opposite of the state
 * passed in.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.water

import au.com.valnetor.rvmaster.data.configuration.setIndicesParsingVehicle
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.SwitchElectricWaterHeaterStateUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.SwitchGasWaterHeaterStateUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.SwitchLineWaterHeatersUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.SwitchWaterPumpUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.water.pump.model.WaterPump
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCloudCommands
import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class WaterUseCasesTest {

    private val sent = mutableListOf<Command>()
    private val transport = object : TransportActionable {
        override fun sendCommand(command: Command) { sent += command }
        override fun sendRequest(request: Request) {}
    }

    @After
    fun tearDown() = setIndicesParsingVehicle(Vehicle.makeEmptyVehicle())

    @Test
    fun pumpAndHeatersSwitchTheOutputsOfTheConfiguredVehicleAndLineHeatersUseSpecialCommands() {
        setIndicesParsingVehicle(
            Vehicle.makeEmptyVehicle().copy(
                waterPump = WaterPump("Pump", 9),
                electricWaterHeater = ElectricWaterHeater("Electric", 12),
                gasWaterHeater = GasWaterHeater("Gas", 3, false, 13)
            )
        )
        val cloud = SupportedCommandsUseCase()
        val pump = SwitchWaterPumpUseCase(transport, cloud)
        // Without cloud support for the water pump, switchPump(false) sends OnOffCommand(9, true)
        // with isRemote false.
        pump.switchPump(false)
        // Once SupportedCloudCommands enables the pump, the next command carries isRemote true.
        cloud.setSupportedFeatures(SupportedCloudCommands(waterPump = true))
        pump.switchPump(true)
        SwitchElectricWaterHeaterStateUseCase(transport).switchElectricWaterHeater(true)
        // The gas heater is switched through its last constructor value, 13, not 3.
        SwitchGasWaterHeaterStateUseCase(transport).switchGasWaterHeater(false)
        SwitchLineWaterHeatersUseCase(transport).apply {
            // Line heaters have no output index here; false sends special command 3 and true sends
            // 4.
            switchLineWaterHeaters(false)
            switchLineWaterHeaters(true)
        }
        assertEquals(
            listOf(
                OnOffCommand(9, true, isRemote = false),
                OnOffCommand(9, false, isRemote = true),
                OnOffCommand(12, false),
                OnOffCommand(13, true),
                SpecialCommand(3),
                SpecialCommand(4)
            ), sent
        )
    }

    @Test
    fun reconfiguringToAVehicleWithoutTheHeaterAddressesItAsMinusOne() {
        // The index is read at switch time from the latest vehicle: after reconfiguring to one
        // without an electric heater, 12 is gone and the command targets -1, still inverted to
        // true.
        setIndicesParsingVehicle(Vehicle.makeEmptyVehicle().copy(electricWaterHeater = ElectricWaterHeater("Electric", 12)))
        setIndicesParsingVehicle(Vehicle.makeEmptyVehicle())
        SwitchElectricWaterHeaterStateUseCase(transport).switchElectricWaterHeater(false)
        assertEquals(listOf(OnOffCommand(-1, true)), sent)
    }
}
