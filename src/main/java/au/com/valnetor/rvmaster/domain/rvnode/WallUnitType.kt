package au.com.valnetor.rvmaster.domain.rvnode

/**
 * The two wall unit kinds the instruction type resolver returns.
 */
enum class WallUnitType{
    FULL_WALL_UNIT, MINI_WALL_UNIT
}
