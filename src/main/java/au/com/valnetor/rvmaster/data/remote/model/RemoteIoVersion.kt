/*
 * Models a version in one of three states, which the moshi-sealed adapter picks from the status
 * label, and maps each state to the matching ValidatedVersion.
 */
package au.com.valnetor.rvmaster.data.remote.model

import au.com.valnetor.rvmaster.domain.validatedtypes.ValidatedVersion

import com.squareup.moshi.JsonClass

import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * The sealed generator keys on the JSON field status, so each subclass's TypeLabel must match the
 * value it passes to the constructor.
 */
@JsonClass(generateAdapter = true, generator = "sealed:status")
sealed class RemoteIoVersion(
    val status: String = UNKNOWN_REMOTE_KEY,
): RemoteRvmObject<ValidatedVersion> {

    override fun toDomain(vararg arguments: Any?): ValidatedVersion {
        // Only Known carries a version string. The else branch covers Unknown.
        return when (this) {
            is NotSupported -> ValidatedVersion.NotSupported()
            is Known -> ValidatedVersion.Known(value = this.version)
            else -> ValidatedVersion.Unknown()
        }
    }

    @JsonClass(generateAdapter = true)
    @TypeLabel(NOT_SUPPORTED_REMOTE_KEY)
    class NotSupported : RemoteIoVersion(NOT_SUPPORTED_REMOTE_KEY)

    @JsonClass(generateAdapter = true)
    @TypeLabel(UNKNOWN_REMOTE_KEY)
    class Unknown : RemoteIoVersion(UNKNOWN_REMOTE_KEY)

    @JsonClass(generateAdapter = true)
    @TypeLabel(KNOWN_REMOTE_KEY)
    data class Known(
        val version: String
    ) : RemoteIoVersion(KNOWN_REMOTE_KEY)

    /**
     * These values act as both the wire labels and the status values, so renaming one changes the
     * JSON format.
     */
    companion object {
        const val NOT_SUPPORTED_REMOTE_KEY = "NotSupported"
        const val UNKNOWN_REMOTE_KEY = "Unknown"
        const val KNOWN_REMOTE_KEY = "Known"
    }
}
