/*
 * Checks that VehicleConfigTitle with no vendor joins series, iterations and model name with
 * single spaces.
 */
package au.com.valnetor.rvmaster.presentation.configuration.model

import org.junit.Assert.assertEquals
import org.junit.Test

class VehicleConfigTitleTest {

    @Test
    fun aTitleWithNoVendorStartsWithTheSeries() {
        assertEquals("Ridge Series 2 Ridge 26", VehicleConfigTitle(seriesName = "Ridge", iterations = "Series 2", modelName = "Ridge 26").text)
    }
}
