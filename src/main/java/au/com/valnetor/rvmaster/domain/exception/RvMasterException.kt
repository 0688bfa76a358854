/*
 * Base app error carrying a raw message, a cause, an origin and a string resource id; getMessage
 * chooses between the mapped raw text and the resource text, and equality compares values rather
 * than identity.
 */
package au.com.valnetor.rvmaster.domain.exception

import android.content.Context
import au.com.valnetor.rvmaster.R

open class RvMasterException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    open val origin: Any? = null,
    open val displayMessageId: Int = R.string.error_unknown,
    open var combineMessages: Boolean = false
) : Throwable() {

    // Causes are compared by class name only, not by instance.
    override fun equals(other: Any?): Boolean {
        // Instances of different subclasses are unequal because their simple class names differ,
        // and combineMessages is never compared.
        if (other !is RvMasterException) return false
        return javaClass.simpleName == other.javaClass.simpleName
            && message == other.message
            && cause?.javaClass?.simpleName == other.cause?.javaClass?.simpleName
            && origin == other.origin
            && displayMessageId == other.displayMessageId
    }

    override fun hashCode(): Int {
        // The null-safe hashCode extensions give 0 for a null message, cause name or origin.
        var result = message.hashCode()
        result = 31 * result + cause?.javaClass?.simpleName.hashCode()
        result = 31 * result + origin.hashCode()
        return 31 * result + displayMessageId
    }

    fun getMessage(context: Context): String {
        // With combineMessages true and message "INTERNAL", the result is "Server error. Please
        // try again later." followed by a newline and the resource text.
        return if (combineMessages && message != null) {
            "$mappedErrorMessage\n${context.getString(displayMessageId)}"
        } else {
            mappedErrorMessage ?: context.getString(displayMessageId)
        }
    }

    val mappedErrorMessage: String?
        get() = when (message) {
            "INTERNAL" -> "Server error. Please try again later."
            else -> message
        }
}
