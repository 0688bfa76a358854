/*
 * Enumerates the two fuel tank kinds, each carrying an integer id.
 */
package au.com.valnetor.rvmaster.domain.input.analog.fueltanks

enum class FuelTankType(val fuelTankTypeId: Int) {
    PROPANE_FUEL_TANK(0),
    GAS_FUEL_TANK(1)
}
