/*
 * Refreshes light levels by always requesting dimming values and, once the node reports whether
 * extended PWM outputs are supported, requesting extended PWM values too. One subscription to the
 * node connection state is kept, and each call disposes the previous one before subscribing again.
 */
package au.com.valnetor.rvmaster.domain.output

import au.com.valnetor.rvmaster.domain.NodeConnectionState
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimmingRequest
import au.com.valnetor.rvmaster.domain.output.onoff.lights.ExtendedPwmRequest

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class RefreshLightDimmingStatesUseCase @Inject constructor(
    @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
    private val nodeConnectionState: Observable<NodeConnectionState>
) {

    /**
     * Starts disposed so the first dispose call does nothing; afterwards it holds the latest wait
     * for an extended PWM support answer.
     */
    private var extendedPwmRequestDisposable: Disposable = Disposables.disposed()

    fun refreshLightDimmingStates() {
        // Always refresh LED values
        transportActionUseCase.sendRequest(DimmingRequest())

        // Ensure there is only ever a single outstanding extended pwm request
        extendedPwmRequestDisposable.dispose()

        // Send extended PWM request if copyvan reports the fw supports extended pwm
        extendedPwmRequestDisposable = nodeConnectionState.filter { it.supportsExtendedPwmOutputs != null }
            .map {
                // Nulls were filtered out above, so this is true or false; only true leads to a
                // request, and take(1) stops after the first known answer.
                val supportsExtendedPwmOutputs = it.supportsExtendedPwmOutputs
                Timber.d("Support extended PWMS? $supportsExtendedPwmOutputs")
                supportsExtendedPwmOutputs == true
            }
            .take(1)
            .subscribe {
                // extended pwm values
                if (it) {
                    transportActionUseCase.sendRequest(ExtendedPwmRequest())
                }
            }
    }

}
