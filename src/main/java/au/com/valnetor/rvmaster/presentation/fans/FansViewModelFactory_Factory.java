/*
 * Builds FansViewModelFactory objects from providers for a fan switch use case, a stream of fan
 * lists and a tablet flag. get reads all three providers and passes them to newInstance, which
 * calls the constructor, so each call creates a new factory.
 */
package au.com.valnetor.rvmaster.presentation.fans;

import au.com.valnetor.rvmaster.domain.output.onoff.fans.SwitchFanUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class FansViewModelFactory_Factory implements Factory<FansViewModelFactory> {
  private final Provider<SwitchFanUseCase> switchFanUseCaseProvider;

  private final Provider<Observable<List<Fan>>> fansObserverProvider;

  private final Provider<Boolean> isTabletProvider;

  public FansViewModelFactory_Factory(
      Provider<SwitchFanUseCase> switchFanUseCaseProvider,
      Provider<Observable<List<Fan>>> fansObserverProvider,
      Provider<Boolean> isTabletProvider) {
    this.switchFanUseCaseProvider = switchFanUseCaseProvider;
    this.fansObserverProvider = fansObserverProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public FansViewModelFactory get() {
    return newInstance(
        switchFanUseCaseProvider.get(), fansObserverProvider.get(), isTabletProvider.get());
  }

  public static FansViewModelFactory_Factory create(
      Provider<SwitchFanUseCase> switchFanUseCaseProvider,
      Provider<Observable<List<Fan>>> fansObserverProvider,
      Provider<Boolean> isTabletProvider) {
    return new FansViewModelFactory_Factory(
        switchFanUseCaseProvider, fansObserverProvider, isTabletProvider);
  }

  /**
   * isTablet is a primitive boolean, so the Boolean from isTabletProvider is unboxed in get; a
   * provider that returns null makes get throw NullPointerException before the constructor runs.
   */
  public static FansViewModelFactory newInstance(
      SwitchFanUseCase switchFanUseCase,
      Observable<List<Fan>> fansObserver,
      boolean isTablet) {
    return new FansViewModelFactory(switchFanUseCase, fansObserver, isTablet);
  }
}
