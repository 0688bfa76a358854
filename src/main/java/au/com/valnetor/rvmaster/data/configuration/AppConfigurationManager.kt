/*
 * Tracks whether the app is configured and applies a chosen vehicle to the shared node state. A
 * null vehicle only emits EmptyConfiguration and returns false. A non-null vehicle first records
 * its vendor. It then becomes the current vehicle on the lazily resolved node state, which
 * publishes an update. The state is then stored, and NewConfiguration is emitted only when the
 * vehicle's model info differs from the stored state's.
 */
package au.com.valnetor.rvmaster.data.configuration

import android.content.Context

import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.model.type.RvmModelType
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher
import au.com.valnetor.rvmaster.domain.node.NodeStateRepository
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository

import dagger.Lazy

import io.reactivex.processors.PublishProcessor

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AppConfigurationManager @Inject constructor(private val context: Context,
                                                  private val configurationChangePublisher: PublishProcessor<ConfigurationChangeEvent>,
                                                  private val nodeStatePublisher: NodeStatePublisher,
                                                  private val nodeStateRepository: NodeStateRepository,
                                                  private val nodeState: Lazy<NodeState>,
                                                  private val userSelectionRepository: UserSelectionRepository,
                                                  private val mapBundledVehicleCodeToVendorUseCase: MapBundledVehicleCodeToVendorUseCase): AppConfiguration {

    override fun isAppConfigured(): Boolean {
        // True only when all three hold: app_state.json exists under filesDir, the node state
        // holds at least one vehicle, and the current vehicle is non-null and not empty. A null
        // currentVehicle makes the comparison null == false, which gives false.
        return File(context.filesDir, "app_state.json").exists() && nodeState.get().vehicles.isNotEmpty() &&
                nodeState.get().currentVehicle?.isEmptyVehicle == false
    }

    /**
     * Returns false for a null vehicle and true for any other vehicle, whether or not its model
     * info changed.
     */
    override fun updateVehicleConfiguration(vehicle: Vehicle?): Boolean {
        return if (vehicle == null) {
            handleEmptyVehicle()
        } else {
            val vendor = vehicle.vendor
            userSelectionRepository.setVendor(vendor)
            handleExistingVehicle(vehicle)
        }
    }

    private fun handleEmptyVehicle(): Boolean {
        Timber.v("RVMN is not configured")
        configurationChangePublisher.onNext(ConfigurationChangeEvent.EmptyConfiguration)
        return false
    }

    private fun handleExistingVehicle(vehicle: Vehicle): Boolean {
        // This is where we access the original state, before modification
        val currentNodeState = nodeState.get()

        // Must run before setCurrentVehicle. currentNodeState is the same object that Dagger's
        // Lazy hands back to setCurrentVehicle, so afterwards it would already hold the new
        // vehicle.
        val isNewConfig = (vehicle.vehicleModelInfo != currentNodeState.vehicleModelInfo)

        // This state now contains changes made by setCurrentVehicle
        setCurrentVehicle(vehicle)

        // SAVE THE STATE **BEFORE** YOU SEND THE NOTIFICATION
        nodeStateRepository.storeNodeState(currentNodeState)

        // Storing happens first, so listeners reacting to NewConfiguration can read the persisted
        // state.
        if (isNewConfig) {
            Timber.d("This is a new config!")
            configurationChangePublisher.onNext(ConfigurationChangeEvent.NewConfiguration)
        } else {
            Timber.d("We do not have a new config.")
        }
        return true
    }

    override fun getCurrentVehicle(): Vehicle? = nodeState.get().currentVehicle

    /**
     * Also called from handleExistingVehicle. Every call republishes with the All model type, even
     * when the vehicle is unchanged.
     */
    override fun setCurrentVehicle(vehicle: Vehicle) {
        nodeState.get().setCurrentVehicle(vehicle)
        nodeStatePublisher.publish(RvmModelType.RvmOtherModelType.All)
    }
}
