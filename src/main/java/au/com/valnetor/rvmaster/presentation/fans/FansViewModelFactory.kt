/*
 * Creates FansViewModel from the injected use case, fan observable and tablet flag, whatever class
 * is requested, passing the same dependencies to every instance.
 */
package au.com.valnetor.rvmaster.presentation.fans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

@PerFragment
class FansViewModelFactory @Inject constructor(
  private val switchFanUseCase: SwitchFanUseCase,
  private val fansObserver: Observable<List<Fan>>,
  @Named("IS_TABLET") private val isTablet: Boolean
) : ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The cast is unchecked, so this factory must only be asked for FansViewModel; any other class
    // gets an object the caller can't use as that type.
    return FansViewModel(switchFanUseCase, fansObserver, isTablet) as T
  }
}
