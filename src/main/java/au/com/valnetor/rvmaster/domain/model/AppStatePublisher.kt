/*
 * Pushes the shared AppState, tagged with the changed model types, to subscribers of the injected
 * processor.
 */
package au.com.valnetor.rvmaster.domain.model

import au.com.valnetor.rvmaster.domain.model.type.RvmModelType

import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppStatePublisher @Inject constructor(
    private val appState: AppState,
    private val appStatePublishProcessor: PublishProcessor<AppState>,
) {

    /**
     * Each call also retags the singleton AppState itself.
     */
    fun publish(vararg rvmModelTypes: RvmModelType) {
        appStatePublishProcessor.onNext(appState.updating(rvmModelTypes))
    }

}
