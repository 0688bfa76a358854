package au.com.valnetor.rvmaster.domain.remote.connection.model

/**
 * An internet connection status can depend on multiple contexts.
 */
data class InternetConnection(
    val canAccessInternet: Boolean = false,
    val winegardState: Winegard = Winegard.NotSetup
)
