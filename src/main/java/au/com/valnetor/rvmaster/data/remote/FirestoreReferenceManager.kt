/*
 * Resolves and caches the Firestore references to the signed-in user's vehicle document and its
 * commands collections, so other cloud code reads them from one shared place. setUp is the entry
 * point: it checks the cloud toggle and connectivity, then setReferences reads the user document
 * under the app's users collection, follows its vehicle reference field, and derives a second
 * document path from it. The read is a Firestore task bridged into a coroutine, and its Result is
 * turned into thrown errors that setUp catches. Every failure path ends in hookOut, which clears
 * all cached references and the ready flag.
 */
package au.com.valnetor.rvmaster.data.remote

import au.com.valnetor.rvmaster.application.FeatureToggleRepository
import au.com.valnetor.rvmaster.data.remote.exception.FirestoreReferenceException
import au.com.valnetor.rvmaster.domain.Result
import au.com.valnetor.rvmaster.domain.exception.RvMasterException
import au.com.valnetor.rvmaster.domain.failure
import au.com.valnetor.rvmaster.domain.success
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.WriteBatch
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Singleton scope means the injecting component shares one set of cached references, which setUp
 * and hookOut mutate.
 */
@Singleton
class FirestoreReferenceManager @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository,
    private val firestore: Lazy<FirebaseFirestore>,
    val firebaseUser: FirebaseUser,
    @Named("IS_WALL_UNIT") private val isWallUnit: Boolean
) {
    /**
     * True only after setReferences found all four references; setUp returns early while it is
     * set, so repeat calls do no Firestore read.
     */
    var areReferencesSet: Boolean = false
        private set

    var usersCollection: CollectionReference? = null
        private set

    var newVehicleDocument: DocumentReference? = null
        private set

    var oldVehicleDocument: DocumentReference? = null
        private set

    var oldCommandsCollection: CollectionReference? = null
        private set

    var newCommandsCollection: CollectionReference? = null
        private set

    /**
     * Returns the commands collection under the document named in the user's reference field, not
     * the one under the derived rvs path.
     */
    val preferredCommandsCollection: CollectionReference?
        get() {
            return oldCommandsCollection
        }

    /**
     * Each call asks the lazily provided Firestore instance for a fresh batch; the first get() on
     * that Lazy creates the instance.
     */
    fun newWriteBatch(): WriteBatch {
        return firestore.get().batch()
    }

    /**
     * Returns whether references are ready. A disabled cloud or no connection clears them and
     * returns false; a throw while resolving goes to onError, then references are cleared and
     * false returned.
     */
    suspend fun setUp(
        isConnected: Boolean,
        onError: (Throwable) -> Unit = {}
    ): Boolean {

        if (!featureToggleRepository.isCloudAvailable) {
            Timber.v("RVM_INIT_CLOUD will not setup Firestore references as cloud feature is not enabled")
            hookOut()
            return false
        }

        Timber.v("RVM_CLOUD_CONN setting up Firebase connection with isConnected = $isConnected")

        if (!isConnected) {
            hookOut()
            return false
        }

        return if (areReferencesSet) {
            true
        } else {
            try {
                hookInAsync(firebaseUser.id)
            } catch (throwable: Throwable) {
                onError(throwable)
                hookOut()
                false
            }
        }
    }

    private suspend fun hookInAsync(firestoreUserId: String?): Boolean {
        return setReferences(firestoreUserId)
    }

    private suspend fun setReferences(firestoreUserId: String?): Boolean {

        // A null user id returns false before any reference is assigned.
        firestoreUserId ?: return false

        usersCollection = firestore.get().collection(usersCollectionPath)

        Timber.v("RVM_CLOUD_CONN user collection = $usersCollection")

        // Lookup failures normally arrive as Result.Failure; this catch only rewraps a
        // FirestoreReferenceException thrown directly, and either way the RvMasterException
        // reaches setUp's catch.
        val vehicleDocumentResult = try {
            getVehicleDocumentReference(firestoreUserId)
        } catch (e: FirestoreReferenceException) {
            throw RvMasterException(cause = e)
        }

        if (vehicleDocumentResult is Result.Failure) {
            throw RvMasterException(cause = vehicleDocumentResult.error)
        }

        // successData is nullable here, so if it yields null every derived reference stays null
        // and areReferencesSet ends false.
        val documentInformation: DocumentInformation? = vehicleDocumentResult.successData()
        newVehicleDocument = documentInformation?.newVehicleDocument
        oldVehicleDocument = documentInformation?.oldVehicleDocument

        // Both documents get a child collection named commands; building these references does not
        // touch the network.
        oldCommandsCollection = oldVehicleDocument?.collection(COMMANDS_COLLECTION_ID)
        newCommandsCollection = newVehicleDocument?.collection(COMMANDS_COLLECTION_ID)

        // All four references must exist and the lookup must have succeeded; otherwise hookOut
        // below clears everything, so a partial set is not kept.
        areReferencesSet = newVehicleDocument != null
                && oldVehicleDocument != null
                && oldCommandsCollection != null
                && newCommandsCollection != null
                && vehicleDocumentResult.wasSuccessful

        Timber.v("RVM_CLOUD_CONN vehicleDocumentResult.wasSuccessful = ${vehicleDocumentResult.wasSuccessful}")
        Timber.v("RVM_CLOUD_CONN hooked to remote successfully: $areReferencesSet")

        if (!areReferencesSet) {
            hookOut()
        }

        return areReferencesSet
    }

    /**
     * Bridges the callback-based read into a suspend call; one of three paths resumes it: the
     * success listener, the failure listener, or the null check below when usersCollection is
     * null.
     */
    private suspend fun getVehicleDocumentReference(firestoreUserId: String): Result<DocumentInformation> =
        suspendCoroutine { continuation ->

            Timber.d("RVM_CLOUD_CONN Getting the vehicle document reference...")

            // Holds the Task returned by the listener chain, or null when usersCollection is null;
            // it is used only for that check.
            val vehicleDocumentReference: Any? =
                usersCollection
                    ?.document(firestoreUserId)
                    ?.get()
                    ?.addOnSuccessListener { documentSnapshot: DocumentSnapshot ->
                        val legacyVehicleDocumentReference =
                            documentSnapshot.getDocumentReference(VEHICLE_DOCUMENT_REFERENCE_FIELD)

                        Timber.d(legacyVehicleDocumentReference.toString())

                        // Swaps the vehicles segment for rvs, e.g. a/vehicles/b becomes a/rvs/b.
                        // If the field is absent the path is null and the elvis branch resumes
                        // with a VEHICLE_DOCUMENT failure.
                        val newVehicleDocPath: String? =
                            legacyVehicleDocumentReference?.path?.replace(
                                VEHICLES,
                                RVS
                            )

                        newVehicleDocPath?.let {
                            // document resolves the derived path from the database root.
                            val documentReference = firestore.get().document(newVehicleDocPath)
                            val result =
                                success(DocumentInformation(documentReference, legacyVehicleDocumentReference))
                            Timber.v("RVM_CLOUD_CONN fetched vehicle document reference, result: $result")
                            continuation.resume(result)
                        } ?: continuation.resume(
                            failure(FirestoreReferenceException(
                                origin = FirestoreReferenceException.Origin.VEHICLE_DOCUMENT
                            ))
                        )
                    }
                    ?.addOnFailureListener { exception ->
                        Timber.w(exception, "RVM_ERROR_CLOUD RVM_CLOUD_CONN on fetch vehicle document reference")
                        // Any error from the read resolves as a FIRESTORE_EXCEPTION failure
                        // carrying the original exception.
                        continuation.resume(
                            failure(FirestoreReferenceException(
                                origin = FirestoreReferenceException.Origin.FIRESTORE_EXCEPTION,
                                cause = exception
                            ))
                        )
                    }

            if (vehicleDocumentReference == null) {
                Timber.v("RVM_CLOUD_CONN user collection error $usersCollection")
                continuation.resume(
                    failure(FirestoreReferenceException(origin = FirestoreReferenceException.Origin.USERS_COLLECTION))
                )
            }

        }

    /**
     * Resets every cached reference and the ready flag, so the next setUp starts a fresh lookup
     * instead of reusing stale references.
     */
    private fun hookOut() {
        Timber.v("RVM_CLOUD_CONN disconnecting")
        areReferencesSet = false
        usersCollection = null
        newVehicleDocument = null
        oldVehicleDocument = null
        oldCommandsCollection = null
        newCommandsCollection = null
    }

    /**
     * Outer DS to hold the vehicle document reference
     */
    internal data class DocumentInformation(
        val newVehicleDocument: DocumentReference,
        val oldVehicleDocument: DocumentReference
    )

    private companion object {
        private const val USERS_COLLECTION_ID = "users"
        private const val COMMANDS_COLLECTION_ID = "commands"
        private const val APPS_COLLECTION_ID = "apps"
        private const val VEHICLE_DOCUMENT_REFERENCE_FIELD = "primaryVehicleDocumentReference"

        /**
         * Slashes on both sides make replace match only a vehicles segment that sits between two
         * other path segments.
         */
        private const val VEHICLES = "/vehicles/"
        private const val RVS = "/rvs/"

        /**
         * The users collection is nested under the app document, giving apps, then the app id,
         * then users.
         */
        private val appDocumentPath = "$APPS_COLLECTION_ID/${appCloudId}"
        private val usersCollectionPath = "$appDocumentPath/$USERS_COLLECTION_ID"
    }
}
