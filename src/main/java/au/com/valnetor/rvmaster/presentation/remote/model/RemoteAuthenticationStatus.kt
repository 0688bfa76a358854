/*
 * Bundles an optional user name with integer display values for status, description and styling.
 */
package au.com.valnetor.rvmaster.presentation.remote.model

data class RemoteAuthenticationStatus(
    val userName: String?,
    val userNameVisibility: Int,
    val status: Int,
    val description: Int,
    val background: Int,
    val icon: Int,
    val textColor: Int,
)
