/*
 * Lists the four states of a levelling control; STOPPED is LevellingCommand's default.
 */
package au.com.valnetor.rvmaster.domain.levelling

enum class LevellingState {
    RAISING,
    LOWERING,
    ACTIVATED,
    STOPPED
}
