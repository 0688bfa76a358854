/*
 * Holds the lights screen state. Every list the lights Observable emits is mapped to LightItems
 * and published through lightItems, using the tablet flag and the set of indices being dimmed
 * locally. On creation it asks for output states at once and for light dimming states 200 ms
 * later. Switch and dim calls go straight to their use cases. startDimming and endDimming keep
 * locallyDimmingIndices current, and an index is removed only 200 ms after its dimming ends.
 */
package au.com.valnetor.rvmaster.presentation.lights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.mapToLightItems
import au.com.valnetor.rvmaster.application.extensions.subscribeIoObserveMain
import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimLightUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light
import au.com.valnetor.rvmaster.presentation.lights.adapter.LightItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

@PerFragment
class LightsViewModel @Inject constructor(
        private val switchLightUseCase: SwitchLightUseCase,
        private val dimLightUseCase: DimLightUseCase,
        lightsObserver: Observable<List<Light>>,
        refreshOutputStatesUseCase: RefreshOutputStatesUseCase,
        refreshLightDimmingStatesUseCase: RefreshLightDimmingStatesUseCase,
        @Named("IS_TABLET") isTablet: Boolean)
    : ViewModel() {

    private val lightItems: MutableLiveData<List<LightItem>> = MutableLiveData()
    /**
     * Replaced rather than mutated on each change; the subscription lambda reads the current set
     * on every emission, so a change only affects later mappings.
     */
    private var locallyDimmingIndices = setOf<Int>()
    /**
     * Pending removal timers keyed by output index; at most one per index is live, because start
     * and end both dispose the existing one first.
     */
    private val locallyDimmingTransitionDelays = mutableMapOf<Int, Disposable>()
    private val lightsSubscription: Disposable

    fun lights(): LiveData<List<LightItem>> = lightItems

    init {
        lightsSubscription = lightsObserver.subscribe {
            lightItems.value = it.mapToLightItems(isTablet, locallyDimmingIndices)
        }

        refreshOutputStatesUseCase.refreshOutputStates()

        // The dimming-state refresh runs 200 ms after the output-state refresh instead of at the
        // same moment.
        REQUEST_DELAY_TIME.let { delay ->
            Completable.timer(delay, TimeUnit.MILLISECONDS)
                    .subscribeIoObserveMain()
                    .subscribe { refreshLightDimmingStatesUseCase.refreshLightDimmingStates() }
        }
    }

    override fun onCleared() {
        // Stops mapping emissions into lightItems and releases the dim use case's subscriptions.
        lightsSubscription.dispose()
        dimLightUseCase.disposeSubscriptions()
        super.onCleared()
    }

    fun switchLight(outputIndex: Int, isOn: Boolean) = switchLightUseCase.switchLight(outputIndex, isOn)

    fun dimLight(outputIndex: Int, dimmingLevel: Int) = dimLightUseCase.dimLight(outputIndex, dimmingLevel)

    fun startDimming(outputIndex: Int) {
        // Cancelling a pending removal keeps the index in the set: a drag that ends at t and
        // restarts at t+100 ms stays marked instead of dropping out at t+200 ms.
        locallyDimmingTransitionDelays[outputIndex]?.dispose()

        locallyDimmingIndices += outputIndex

        dimLightUseCase.startDimming(outputIndex)
    }

    /**
     * Removal is delayed so the index stays marked for 200 ms after release; a second end within
     * that window restarts the delay.
     */
    fun endDimming(outputIndex: Int) {
        locallyDimmingTransitionDelays[outputIndex]?.dispose()

        REQUEST_DELAY_TIME.let { delay ->
            locallyDimmingTransitionDelays[outputIndex] =
                    Completable.timer(delay, TimeUnit.MILLISECONDS)
                            .subscribeIoObserveMain()
                            .subscribe { locallyDimmingIndices -= outputIndex }
        }
    }

    private companion object {
        private const val REQUEST_DELAY_TIME: Long = 200L
    }
}
