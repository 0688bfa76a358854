/*
 * Checks that CommonAppSettings.MoshiAdapter reads the two thresholds from plain JSON numbers, and
 * that a null for either one becomes ValidatedDouble.Unknown without changing the other.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings.model

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedDouble
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class CommonAppSettingsJsonTest {

    private val adapter = Moshi.Builder().add(CommonAppSettings.MoshiAdapter()).build()
        .adapter(CommonAppSettings::class.java)

    @Test
    fun aNullThresholdStaysUnknownAndTheOtherKeepsItsValue() {
        // The constructor takes the pressure first and the temperature second, the reverse of the
        // key order in the JSON.
        assertEquals(
            CommonAppSettings(ValidatedDouble.Valid(300.0), ValidatedDouble.Unknown()),
            adapter.fromJson("""{"maximumThresholdTireTemperature":null,"minimumThresholdTirePressure":300.0}""")
        )
        assertEquals(
            CommonAppSettings(ValidatedDouble.Unknown(), ValidatedDouble.Valid(60.0)),
            adapter.fromJson("""{"maximumThresholdTireTemperature":60.0,"minimumThresholdTirePressure":null}""")
        )
    }
}
