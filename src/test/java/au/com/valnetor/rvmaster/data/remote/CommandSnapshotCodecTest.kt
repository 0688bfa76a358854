/*
 * Checks that encodeSnapshot, which turns a Command into a map for the commands collection, and
 * decodeCommand, which turns such a map back into a Command or null, agree. stored() turns an
 * encoded map into the form the collection hands back, so decoding is tested on realistic input.
 * decodeCommand's second argument is the phone's lead over the server clock in milliseconds and
 * the third the largest age accepted. Commands older than that age, unknown command names and null
 * snapshots decode to null.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.data.remote.exception.SnapshotEncodingException
import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.climate.ClimateDesiredTemperatureCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateFanSpeedCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateModeCommand
import au.com.valnetor.rvmaster.domain.climate.ClimateOnOffCommand
import au.com.valnetor.rvmaster.domain.climate.model.ClimateZoneState
import au.com.valnetor.rvmaster.domain.generator.GeneratorOverCloudCommand
import au.com.valnetor.rvmaster.domain.output.onoff.OnOffCommand
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingCommand
import au.com.valnetor.rvmaster.domain.remote.PulseCheckCommand
import au.com.valnetor.rvmaster.domain.sensor.settings.model.TireSensorSettingsCommand
import au.com.valnetor.rvmaster.domain.specialcommand.SpecialCommand
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CommandSnapshotCodecTest {

    /** What the commands collection hands back: the server's write time, whole numbers as Long, fractions as Double. */
    private fun stored(snapshot: Map<String, Any>, ageMillis: Long = 0): Map<String, Any> = snapshot.mapValues { (_, value) ->
        when {
            // The server-timestamp sentinel becomes a concrete Timestamp ageMillis before now, as
            // if the server wrote the command that long ago.
            value === FieldValue.serverTimestamp() -> Timestamp(Date(System.currentTimeMillis() - ageMillis))
            // Float values widen to Double and other numbers to Long, so the decoder must accept
            // those types rather than the ones it encoded.
            value is Float || value is Double -> (value as Number).toDouble()
            value is Number -> value.toLong()
            else -> value
        }
    }

    /**
     * No clock offset and a 5,000 ms age limit.
     */
    private fun roundTrip(command: Command) = decodeCommand(stored(command.encodeSnapshot()), 0, 5_000)

    @Test
    fun remoteCommandsSurviveEncodingAndDecoding() {
        listOf(
            OnOffCommand(3, true),
            DimmingCommand(2, 75),
            SpecialCommand(7),
            SpecialCommand(10),
            ClimateOnOffCommand(false, 1),
            ClimateModeCommand(ClimateZoneState.Mode.HEAT, 1),
            ClimateFanSpeedCommand(ClimateZoneState.FanSpeed.HIGH, 2),
            ClimateDesiredTemperatureCommand(21.5f, 0),
            GeneratorOverCloudCommand(GeneratorOverCloudCommand.GeneratorOverCloudType.START_CONFIRMATION)
        ).forEach { assertEquals(it, roundTrip(it)) }
        // The pulse check is compared by type only.
        assertTrue(roundTrip(PulseCheckCommand()) is PulseCheckCommand)
        // A dimming level of 75 percent is stored as the fraction 0.75.
        assertEquals(0.75, stored(DimmingCommand(2, 75).encodeSnapshot())["percentage"] as Double, 1e-6)
    }

    @Test
    fun commandsOlderThanTheTimeoutOnTheServerClockAreDropped() {
        val snapshot = OnOffCommand(1, true).encodeSnapshot()
        // A command 10,000 ms old exceeds the 5,000 ms limit and decodes to null.
        assertNull(decodeCommand(stored(snapshot, ageMillis = 10_000), 0, 5_000))
        // The phone's clock runs 8 s ahead of the server's, so the command is only 2 s old.
        assertEquals(OnOffCommand(1, true), decodeCommand(stored(snapshot, ageMillis = 10_000), 8_000, 5_000))
    }

    @Test
    fun unknownCommandsAreRefusedBothWays() {
        // An unknown command name and a null snapshot both decode to null. A known name with an
        // unknown type value throws instead.
        assertNull(decodeCommand(stored(mapOf("command" to "LaunchRocket", "serverTimestamp" to FieldValue.serverTimestamp())), 0, 5_000))
        assertNull(decodeCommand(null, 0, 5_000))
        assertThrows(IllegalArgumentException::class.java) {
            decodeCommand(stored(mapOf("command" to "SpecialCommand", "type" to "selfDestruct", "serverTimestamp" to FieldValue.serverTimestamp())), 0, 5_000)
        }
        // A command with no snapshot form throws SnapshotEncodingException; the cast makes the
        // call go through the general Command type.
        assertThrows(SnapshotEncodingException::class.java) { (TireSensorSettingsCommand(200.0, 80.0) as Command).encodeSnapshot() }
    }
}
