/*
 * Maps each fan list from the injected observable into LiveData for the kitchen fan, the bathroom
 * fan and a pair telling which of them exists, and forwards switch requests to the use case. The
 * subscription starts when the view model is built and is disposed in onCleared.
 */
package au.com.valnetor.rvmaster.presentation.fans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.application.extensions.mapToFanItems
import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan
import au.com.valnetor.rvmaster.presentation.fans.model.FanItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

@PerFragment
class FansViewModel @Inject constructor(
  private val switchFanUseCase: SwitchFanUseCase,
  fansStateObserver: Observable<List<Fan>>,
  @Named("IS_TABLET") isTablet: Boolean
) : ViewModel() {

  private val kitchenFanItem = MutableLiveData<FanItem>()
  private val bathroomFanItem = MutableLiveData<FanItem>()
  private val fansVisibility = MutableLiveData<Pair<Boolean, Boolean>>()

  /**
   * Emissions must arrive on the main thread, since assigning LiveData.value anywhere else throws.
   */
  private val fansStateSubscription: Disposable = fansStateObserver.subscribe { fans ->
    val fanItems = fans.mapToFanItems(isTablet)

    // Only the first match is used; with no match the LiveData receives null.
    val kitchenFanItem = fanItems.firstOrNull { it.isKitchenFan }
    val bathFanItem = fanItems.firstOrNull { it.isBathFan }

    this.kitchenFanItem.value = kitchenFanItem
    this.bathroomFanItem.value = bathFanItem

    // First is the kitchen fan, second the bathroom fan, so a list with only a kitchen fan gives
    // (true, false).
    this.fansVisibility.value = Pair(kitchenFanItem != null, bathFanItem != null)
  }

  override fun onCleared() {
    fansStateSubscription.dispose()
    super.onCleared()
  }

  fun kitchenFan(): MutableLiveData<FanItem> = kitchenFanItem

  fun bathroomFan(): MutableLiveData<FanItem> = bathroomFanItem

  fun fansVisibility(): MutableLiveData<Pair<Boolean, Boolean>> = fansVisibility

  fun switchFan(outputIndex: Int, isOn: Boolean) =
    switchFanUseCase.switchFan(outputIndex, isOn)
}
