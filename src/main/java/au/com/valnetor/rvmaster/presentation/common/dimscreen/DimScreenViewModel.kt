/*
 * Holds the state of the dimming overlay. On creation it stops the use case timer and publishes a
 * fade from transparent to black. removeDimScreen publishes the reverse fade, then waits 500 ms.
 * After the wait it restarts the use case dim timer and emits on the dismiss stream. Fade settings
 * are published only when they differ from the current value.
 */
package au.com.valnetor.rvmaster.presentation.common.dimscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.DimScreenUseCase
import au.com.valnetor.rvmaster.presentation.common.dimscreen.model.DimScreenSettings
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class DimScreenViewModel @Inject constructor(
    private val dimScreenUseCase: DimScreenUseCase
) : ViewModel() {
    /**
     * Only the emission matters; observers ignore the value, which is always set to true.
     */
    private var dismissActivity: MutableLiveData<Any> = MutableLiveData()
    private var dimScreenSettings: MutableLiveData<DimScreenSettings> = MutableLiveData()

    companion object {
        const val ALPHA_TRANSITION_IN_MILLISECONDS = 500L
        const val DISMISS_ACTIVITY_TIME_IN_MILLISECONDS = 500L
        const val OPAQUE_COLOR = android.R.color.black
        const val TRANSPARENT_COLOR = android.R.color.transparent
    }

    /**
     * Runs when the view model is first created, so the dim fades in once per overlay and not
     * again after a rotation.
     */
    init {
        dimScreenUseCase.stopTimer()

        setBackgroundAlpha(TRANSPARENT_COLOR, OPAQUE_COLOR)
    }

    /**
     * Starts already disposed, so the first dispose in removeDimScreen does nothing.
     */
    private var opacitySubscription: Disposable = Disposables.disposed()

    fun removeDimScreen() {
        setBackgroundAlpha(OPAQUE_COLOR, TRANSPARENT_COLOR)

        // Dismiss only once the fade back to transparent has had time to finish
        opacitySubscription.dispose()
        // Disposing first leaves at most one pending timer. Repeated taps each restart the 500 ms
        // wait instead of emitting dismiss several times.
        opacitySubscription =
            Completable.timer(DISMISS_ACTIVITY_TIME_IN_MILLISECONDS, TimeUnit.MILLISECONDS).subscribeIoObserveMain()
                .subscribe(Action {
                    dimScreenUseCase.startDimScreenTimer()
                    dismissActivity.value = true
                })
    }

    override fun onCleared() {
        // Cancels a pending timer so the dim timer is not restarted and dismiss is not emitted
        // after the view model is gone.
        opacitySubscription.dispose()
        super.onCleared()
    }

    fun dismiss(): LiveData<Any> {
        return dismissActivity
    }

    fun dimScreenSettings(): LiveData<DimScreenSettings> {
        return dimScreenSettings
    }

    private fun setBackgroundAlpha(oldColor: Int, newColor: Int) {
        val newBackgroundSettings: DimScreenSettings = DimScreenSettings(oldColor, newColor, ALPHA_TRANSITION_IN_MILLISECONDS)
        // Skips publishing when the new settings compare equal to the current ones, so observers
        // do not restart the same fade.
        if (dimScreenSettings.value != newBackgroundSettings) {
            Timber.tag("Dimming Screen").d("Setting the background alpha: $newBackgroundSettings")
            dimScreenSettings.value = newBackgroundSettings
        }
    }
}
