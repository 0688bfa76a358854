/*
 * Writes the current Vehicle to its Firestore document as a snapshot. updateVehicle needs a
 * configured app and a non-null vehicle document from FirestoreReferenceManager. It then builds
 * the snapshot with the temperature scale and extended-configuration flag and starts an
 * asynchronous set. Results arrive only through Task listeners. A PERMISSION_DENIED failure starts
 * a user-existence check on a private single-thread scope, and its outcome is only logged.
 */
package au.com.valnetor.rvmaster.data.remote.gateway

import au.com.valnetor.rvmaster.application.util.SimpleThreadFactory
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager
import au.com.valnetor.rvmaster.data.remote.model.toSnapshot
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase
import au.com.valnetor.rvmaster.domain.model.Vehicle
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayVehicleUpdater

import com.google.firebase.firestore.FirebaseFirestoreException

import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class FirestoreGatewayVehicleUpdater @Inject constructor(
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean,
    private val firestoreReferenceManager: FirestoreReferenceManager,
    private val getMeasurementUnitUseCase: GetMeasurementUnitUseCase,
    private val updateExtendedConfigUseCase: UpdateExtendedConfigUseCase,
    private val appConfiguration: AppConfiguration,

    ) : GatewayVehicleUpdater {

    /**
     * A one-thread pool makes user-existence checks run one after another, away from the Task
     * callback. Nothing in this class cancels the scope, so it lives as long as this singleton.
     */
    private val firebaseGatewayUpdaterDispatcher: CoroutineScope =
        CoroutineScope(Executors.newFixedThreadPool(1, SimpleThreadFactory("Firebase Gateway Updater")).asCoroutineDispatcher())

    init {
        // This only reports a wtf log when the class is bound on a device that is not a wall unit.
        // Construction still succeeds, and updates still work.
        if(!isWallUnit)
        {
            Timber.wtf(
                RvMasterException(
                    "RVM_CLOUD_INIT Own Device is instantiated FirestoreGatewayVehicleUpdater"
                )
            )
        }
    }

    /**
     * Returns true as soon as the write is issued, before Firestore answers, so true does not mean
     * the document was saved. False means nothing was sent, either because the app is not
     * configured or because no vehicle document exists.
     */
    override fun updateVehicle(vehicle: Vehicle):Boolean {
        if(!appConfiguration.isAppConfigured())
            return false

        val vehicleDocument = firestoreReferenceManager.newVehicleDocument
        return if (vehicleDocument != null) {
            val vehicleSnapshot = vehicle.toSnapshot(
                getMeasurementUnitUseCase.getTemperatureScale(),
                updateExtendedConfigUseCase.isExtendedConfiguration()
            )
            Timber.v("RVM_CLOUD_STATE Updating vehicle snapshot: %s", vehicleSnapshot)
            vehicleDocument.set(vehicleSnapshot)
                .addOnSuccessListener {
                    Timber.v("RVM_CLOUD_STATE Success updating remote vehicle from Gateway")
                }
                .addOnFailureListener {
                    Timber.w(it,"RVM_CLOUD_ERROR Failed to updating remote vehicle from Gateway")
                    // Only a Firestore PERMISSION_DENIED error leads to the user check. Other
                    // failures are logged and dropped without a retry.
                    if (it is FirebaseFirestoreException) {
                        if (it.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                            Timber.d("Checking to see if the user still exists")
                            firebaseGatewayUpdaterDispatcher.launch {

                                val firebaseUser =
                                    firestoreReferenceManager.firebaseUser

                                // Both callbacks only log, so a missing user does not stop later
                                // updateVehicle calls from trying to write again.
                                firebaseUser.checkIfUserExists(
                                    {
                                        Timber.d("User still exists")
                                    },
                                    { error ->
                                        Timber.w(error,"User doesn't seem to exist anymore?")
                                    }

                                )
                            }
                        }
                    }

                }
            true
        } else false
    }
}
