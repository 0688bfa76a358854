/*
 * Keeps vehicle-specific output, fault and motor bit indices as mutable globals, which
 * setIndicesParsingVehicle fills from a Vehicle. Until it runs, output indices read -1, fault
 * indices null and the motor arrays empty.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.domain.model.Vehicle

const val ON_OFF_OUTPUT_FAULT_INDEX_OFFSET = 32
const val ON_OFF_OUTPUT_INDEX_OFFSET = 16
var electricWaterHeaterOutputIndex: Int = -1
var fuelStationRunning: Int? = null
var gasWaterHeaterFaultIndex: Int? = null
var gasWaterHeaterOutputIndex: Int = -1
var shorePowerFaultIndex: Int? = null
var waterPumpOutputIndex: Int = -1
var motorOutputIndices: IntArray = intArrayOf()
var standardMotorBitIndices: IntArray = intArrayOf()
var motorFaultBitIndices: IntArray = intArrayOf()
val DIMMABLE_INDICES: IntArray by lazy {
    (28..35).toList().toIntArray()
}
fun setIndicesParsingVehicle(
    vehicle: Vehicle,
) {
    motorOutputIndices = vehicle.motors.map { it.outputIndex }.toIntArray()
    // Each motor occupies two consecutive bits
    val forwardMotorBitIndices = motorOutputIndices.map { it * 2 }
    val reverseMotorBitIndices = motorOutputIndices.map { (it * 2) + 1 }
    // For output indices 0 and 3 this gives bits 0, 1, 6 and 7. The union drops duplicates, and
    // sorting restores ascending order.
    standardMotorBitIndices = (forwardMotorBitIndices union reverseMotorBitIndices).sorted().toIntArray()
    // Covers bits 0 to 36 inclusive for every vehicle, whatever motors it has.
    motorFaultBitIndices = (0..36).toList().toIntArray()
    // A missing component leaves its output index at -1, while its fault and fuel station indices
    // stay null.
    gasWaterHeaterOutputIndex = vehicle.gasWaterHeater?.outputIndex ?: -1
    electricWaterHeaterOutputIndex = vehicle.electricWaterHeater?.outputIndex ?: -1
    waterPumpOutputIndex = vehicle.waterPump?.outputIndex ?: -1
    gasWaterHeaterFaultIndex = vehicle.gasWaterHeater?.faultIndex
    fuelStationRunning = vehicle.fuelStation?.index
    shorePowerFaultIndex = vehicle.shorePower?.faultIndex
}
