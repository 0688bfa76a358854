/*
 * Names the two supported levelling layouts: four-point and six-point.
 */
package au.com.valnetor.rvmaster.domain.levelling

enum class LevellingType {
    FOUR_POINT,
    SIX_POINT
}
