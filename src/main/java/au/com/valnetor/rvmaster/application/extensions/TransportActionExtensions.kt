/*
 * Maps each Command subtype to an integer index, taken from its own index field or a fixed number,
 * and joins that index with the class's simple name to form a string id.
 */
package au.com.valnetor.rvmaster.application.extensions

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.RvmObjectCommand
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.inverter.communication.InverterCommand
import au.com.valnetor.rvmaster.domain.output.motors.MotorCommand
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.sensor.model.SensorCommand
import au.com.valnetor.rvmaster.domain.solar.communication.GoPowerSolarControlCommand
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand

/**
 * Branches are checked in order, so a command matching several types takes the first listed index;
 * unmatched types give -1.
 */
val Command.index: Int
    get() = when (this) {
        is RvmObjectCommand -> rvmObjectIndex
        is SensorCommand -> sensorSlotIndex
        is GeneratorOverCloudCommand -> {
            // Exhaustive over the enum, so any new type needs an index here;
            // ENABLE_AGS_CONFIRMATION and DISABLE_AGS give 1, others -1.
            when (type) {
                GeneratorOverCloudCommand.GeneratorOverCloudType.START_INITIAL -> -1
                GeneratorOverCloudCommand.GeneratorOverCloudType.START_CONFIRMATION -> -1
                GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_INITIAL -> -1
                GeneratorOverCloudCommand.GeneratorOverCloudType.ENABLE_AGS_CONFIRMATION -> 1
                GeneratorOverCloudCommand.GeneratorOverCloudType.DISABLE_AGS -> 1
                GeneratorOverCloudCommand.GeneratorOverCloudType.STOP -> -1
            }
        }
        is OnOffCommand -> outputIndex
        is DimmingCommand -> outputIndex
        is MotorCommand -> outputIndex
        is SpecialCommand -> commandIndex
        is GoPowerSolarControlCommand -> 999
        is InverterCommand -> 1000
        else -> -1
    }

/**
 * Same class and index give the same id, e.g. START_INITIAL and STOP both yield
 * "GeneratorOverCloudCommand-1".
 */
inline val Command.optimisticCommandId get() = "${javaClass.simpleName}$index"
