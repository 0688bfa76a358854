/*
 * Builds FansViewModel instances from providers for a fan switch use case, a stream of fan lists
 * and a tablet flag. get reads the three providers and passes the values to newInstance, which
 * calls the constructor, so every call yields a new view model.
 */
package au.com.valnetor.rvmaster.presentation.fans;

import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class FansViewModel_Factory implements Factory<FansViewModel> {
  private final Provider<SwitchFanUseCase> switchFanUseCaseProvider;

  private final Provider<Observable<List<Fan>>> fansStateObserverProvider;

  private final Provider<Boolean> isTabletProvider;

  public FansViewModel_Factory(
      Provider<SwitchFanUseCase> switchFanUseCaseProvider,
      Provider<Observable<List<Fan>>> fansStateObserverProvider,
      Provider<Boolean> isTabletProvider) {
    this.switchFanUseCaseProvider = switchFanUseCaseProvider;
    this.fansStateObserverProvider = fansStateObserverProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public FansViewModel get() {
    return newInstance(
        switchFanUseCaseProvider.get(), fansStateObserverProvider.get(), isTabletProvider.get());
  }

  public static FansViewModel_Factory create(
      Provider<SwitchFanUseCase> switchFanUseCaseProvider,
      Provider<Observable<List<Fan>>> fansStateObserverProvider,
      Provider<Boolean> isTabletProvider) {
    return new FansViewModel_Factory(
        switchFanUseCaseProvider, fansStateObserverProvider, isTabletProvider);
  }

  /**
   * The Boolean from isTabletProvider is unboxed into this primitive parameter in get, so a null
   * from that provider throws NullPointerException there.
   */
  public static FansViewModel newInstance(
      SwitchFanUseCase switchFanUseCase,
      Observable<List<Fan>> fansStateObserver,
      boolean isTablet) {
    return new FansViewModel(switchFanUseCase, fansStateObserver, isTablet);
  }
}
