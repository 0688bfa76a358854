/*
 * Shared command built with just the acknowledge argument, set to ACTIVATED.
 */
package au.com.valnetor.rvmaster.domain.levelling

val acknowledgeLevellingErrorCommand = LevellingCommand(acknowledge = LevellingState.ACTIVATED)
