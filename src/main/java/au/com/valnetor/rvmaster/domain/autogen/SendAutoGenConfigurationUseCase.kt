/*
 * Sends an AutoGenConfigurationCommand carrying a configuration state through the named transport
 * use case, either on request or automatically. As a singleton it subscribes once, at
 * construction, to the configuration stream. It skips the first emission, then resends the state's
 * value for every later emission whose state is marked as a fault.
 */
package au.com.valnetor.rvmaster.domain.autogen

import androidx.lifecycle.LifecycleObserver

import au.com.valnetor.rvmaster.domain.TransportActionable

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SendAutoGenConfigurationUseCase @Inject constructor(
    @param:Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    autoGenConfigurationObservable: Observable<AutoGenConfiguration>
) : LifecycleObserver {

    /**
     * Starts as an already-disposed placeholder so the field is never null before init assigns the
     * subscription.
     */
    private var correctAutoGenConfigurationObserver: Disposable = Disposables.disposed()

    init {
        // Sends the configuration back whenever its state reports a fault
        correctAutoGenConfigurationObserver = autoGenConfigurationObservable
            .skip(1)
            .filter { it.state.fault }
            .subscribe { autoGenConfig -> sendAutoGenConfiguration(autoGenConfig.state.value) }
    }

    fun sendAutoGenConfiguration(autoGenConfigurationState: AutoGenConfiguration.AutoGenConfigurationState) {
        transportActionUseCase.sendCommand(AutoGenConfigurationCommand(autoGenConfigurationState))
    }
}
