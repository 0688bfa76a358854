/*
 * Checks that the bundled raw-resource vehicle data hangs together, using the app's real resources
 * under Robolectric. The first test goes from each vendor's series file to every model it lists.
 * Each model's config file must exist, agree with the series file and convert to a non-empty
 * domain vehicle, and its floor plan and CRC assets must exist. The second test resolves a vendor
 * from a model code and deserializes a bundled vehicle by code.
 */
package au.com.valnetor.rvmaster.data.configuration

import au.com.valnetor.rvmaster.data.configuration.model.SupportedSeriesInformation
import au.com.valnetor.rvmaster.data.loader.AssetFileLoader
import au.com.valnetor.rvmaster.data.loader.RawFileLoaderImpl
import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase
import au.com.valnetor.rvmaster.domain.configuration.VehicleModelInfo
import au.com.valnetor.rvmaster.domain.configuration.Vendor
import au.com.valnetor.rvmaster.domain.configuration.VendorImpl
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationInformation
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleModel
import au.com.valnetor.rvmaster.domain.exception.InvalidFileConfigurationException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VehicleConfigurationFilesTest {

    /**
     * Reads raw resources by id or by file name; the asset loader below reads files from named
     * asset folders.
     */
    private val loader = RawFileLoaderImpl(RuntimeEnvironment.getApplication())
    private val assets = AssetFileLoader(RuntimeEnvironment.getApplication(), Moshi.Builder().build())

    @Test
    fun eachVendorFileParsesAndEachModelItNamesHasAFileThatBecomesItsVehicleAndItsFloorPlans() {
        Vendor.getVendors().forEach { vendor ->
            val info = SupportedSeriesInformation.newDomainInstance(loader.getFileByResourceId(vendor.vendorInformationResource))
            // Each vendor must list at least two models; the vendor prefix is the failure message.
            assertTrue(vendor.prefix, info.allModels.size >= 2)
            info.allModels.forEach { model ->
                val file = makeConfigJsonFileName(vendor.prefix, model.modelCodeInHex)
                // The !! fails the test if a named config file cannot be turned into a
                // VehicleConfiguration.
                val config = VehicleConfiguration.newInstance(loader.getFileByFileName(file))!!
                assertEquals(file, model.modelName, config.modelName)
                // The model must appear in the series named by its own config file, within the
                // series list for its mini-node kind. single also fails if no series, or more than
                // one, has that name.
                assertTrue(file, info.getModelSeries(config.isMiniNode).single { it.name == config.modelSeries }.models.contains(model))

                // Empty option lists are enough here, since the test compares only names, indexes
                // and vendor.
                val modelInfo = VehicleModelInfo(VehicleModel(config.modelSeries, config.modelName, model.modelCodeInHex), emptyList(), emptyList(), vendor.prefix, config.isMiniNode)
                val vehicle = config.toDomain(modelInfo)
                assertFalse(file, vehicle.isEmptyVehicle)
                assertEquals(file, vendor, vehicle.vendor)
                // Output indexes and names must carry over in order from the file to the domain
                // vehicle.
                assertEquals(file, config.lights.map { it.index to it.name }, vehicle.lights.map { it.outputIndex to it.name })
                assertEquals(file, config.motors.map { it.index to it.name }, vehicle.motors.map { it.outputIndex to it.name })
                assertTrue(file, vehicle.lights.isNotEmpty() && vehicle.motors.isNotEmpty())
                // The floor plan and CRC the wizard sends for the model (missing ones throw).
                val plans = ConfigurationInformation(null, model.modelCodeInHex, modelInfo, vendor)
                assets.getFile("floorplans", plans.floorPlanFileName)
                assets.getFile("crcs", plans.crcFileName)
            }
        }
    }

    @Test
    fun modelFileIsChosenByCodeAcrossVendors() = runBlocking {
        val vendors = MapBundledVehicleCodeToVendorUseCase(loader)
        // Codes match whatever their case, and "001A" finds the same entry as a shorter form
        // would. A code in no vendor's list maps to null.
        assertEquals(VendorImpl.JAYCO, vendors.mapVehicleCodeToVendor("001A"))
        assertEquals(VendorImpl.STARCRAFT, vendors.mapVehicleCodeToVendor("3b"))
        assertNull(vendors.mapVehicleCodeToVendor("ff"))

        val deserializer = VehicleDeserializerImpl(loader, vendors)
        // The code is given in upper case and still finds the lower-case model file.
        val vehicle = deserializer.extractVehicleFromBundledJson("2B", emptyList(), true, true)
        assertEquals(VehicleModel("Ridge", "Ridge 26", "2B"), vehicle.vehicleModelInfo!!.model)
        assertEquals(VendorImpl.HIGHLAND_RIDGE, vehicle.vendor)
        assertThrows(InvalidFileConfigurationException::class.java) {
            // assertThrows takes a non-suspending lambda, so the suspending call needs its own
            // runBlocking.
            runBlocking { deserializer.extractVehicleFromBundledJson("ff", emptyList(), true, true) }
        }
        // A runBlocking body returns its last expression, and JUnit needs the test method to
        // return void, so it ends in Unit.
        Unit
    }
}
