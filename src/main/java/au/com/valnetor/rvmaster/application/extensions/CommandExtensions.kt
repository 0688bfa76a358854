/*
 * Decides whether two commands address the same control: the receiver's kind picks the branch,
 * then kind-specific indexes are compared.
 */
package au.com.valnetor.rvmaster.application.extensions

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.climate.ClimateCommand
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.remote.PulseCheckCommand
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand

/**
 * Extension method to check whether two commands represent the same Control.
 * Commands of unrecognised kinds are treated as being for the same Control.
 */
infix fun Command.isForSameControlAs(other: Command): Boolean {
    // A branch returns false when other is of a different kind, but an unmatched receiver kind
    // returns true for any other.
    return when (this) {
        is OnOffCommand -> other is OnOffCommand && other.outputIndex == outputIndex
        is DimmingCommand -> other is DimmingCommand && other.outputIndex == outputIndex
        is ClimateCommand -> other is ClimateCommand && other.rvmObjectIndex == rvmObjectIndex &&
                other.commandIndex == commandIndex
        is PulseCheckCommand -> other is PulseCheckCommand
        is SpecialCommand -> other is SpecialCommand && when (commandIndex) {
            // Indexes 3 and 4 form one group: a commandIndex of 3 matches another whose getIndex()
            // is 4, but not one at 5.
            3, 4 -> other.getIndex() in arrayOf(3, 4)
            5, 6 -> other.getIndex() in arrayOf(5, 6)
            else -> true
        }
        else -> true
    }
}

/**
 * Exposes index so the special-command branch can read it from other.
 */
fun Command.getIndex() = index
