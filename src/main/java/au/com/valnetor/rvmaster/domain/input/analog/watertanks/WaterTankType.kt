/*
 * Names the kind of tank a WaterTank reading comes from.
 */
package au.com.valnetor.rvmaster.domain.input.analog.watertanks

enum class WaterTankType {
    FRESH_WATER_TANK,
    GREY_WATER_TANK,
    BLACK_WATER_TANK,
}
