package au.com.valnetor.rvmaster.data.remote.exception

import au.com.valnetor.rvmaster.domain.exception.RvMasterException

/**
 * Thrown when a firestore reference was null or invalid.
 */
data class FirestoreReferenceException(
    override val message: String? = "Firestore reference was null",
    override val origin: Origin?,
    override val cause: Throwable? = null
) :
    RvMasterException(message, cause) {
   /**
    * Records which lookup produced the bad reference; null when the source is unknown.
    */
   enum class Origin {
       USERS_COLLECTION, VEHICLE_DOCUMENT, COMMANDS_COLLECTION,
       FIRESTORE_EXCEPTION
   }

    // Keep the identity-based equality of exceptions instead of the data class one
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Kept paired with equals so hashing matches identity equality.
     */
    override fun hashCode(): Int = super.hashCode()

}
