/*
 * Contract for storing, retrieving and removing the persisted AppState.
 */
package au.com.valnetor.rvmaster.domain.model

interface AppStateRepository {

    /**
     * Store the app state
     */
    fun storeAppState(appState: AppState)

    fun retrieveAppState(): AppState

    fun removeAppState()

}
