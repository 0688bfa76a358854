/*
 * Creates LightsViewModel instances from the same six kinds of dependency that
 * LightsViewModelFactory_Factory uses, but in the LightsViewModel constructor's order, where the
 * light-list observable comes third rather than fifth. get() pulls one value from every provider
 * per call and hands them to newInstance, while create() only stores the providers.
 */
package au.com.valnetor.rvmaster.presentation.lights;

import au.com.valnetor.rvmaster.domain.output.RefreshLightDimmingStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.DimLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.SwitchLightUseCase;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light;

import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class LightsViewModel_Factory implements Factory<LightsViewModel> {
  private final Provider<SwitchLightUseCase> switchLightUseCaseProvider;

  private final Provider<DimLightUseCase> dimLightUseCaseProvider;

  /**
   * Passed third to the view model, straight after the two light-control use cases.
   */
  private final Provider<Observable<List<Light>>> lightsObserverProvider;

  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  private final Provider<RefreshLightDimmingStatesUseCase>
      refreshLightDimmingStatesUseCaseProvider;

  /**
   * Boxed Boolean that get() unboxes for the boolean constructor parameter.
   */
  private final Provider<Boolean> isTabletProvider;

  public LightsViewModel_Factory(
      Provider<SwitchLightUseCase> switchLightUseCaseProvider,
      Provider<DimLightUseCase> dimLightUseCaseProvider,
      Provider<Observable<List<Light>>> lightsObserverProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider,
      Provider<Boolean> isTabletProvider) {
    this.switchLightUseCaseProvider = switchLightUseCaseProvider;
    this.dimLightUseCaseProvider = dimLightUseCaseProvider;
    this.lightsObserverProvider = lightsObserverProvider;
    this.refreshOutputStatesUseCaseProvider = refreshOutputStatesUseCaseProvider;
    this.refreshLightDimmingStatesUseCaseProvider = refreshLightDimmingStatesUseCaseProvider;
    this.isTabletProvider = isTabletProvider;
  }

  /**
   * Builds a new LightsViewModel on each call with freshly resolved dependencies; a null from
   * isTabletProvider throws NullPointerException during unboxing.
   */
  @Override
  public LightsViewModel get() {
    return newInstance(
        switchLightUseCaseProvider.get(),
        dimLightUseCaseProvider.get(),
        lightsObserverProvider.get(),
        refreshOutputStatesUseCaseProvider.get(),
        refreshLightDimmingStatesUseCaseProvider.get(),
        isTabletProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved until get() is called.
   */
  public static LightsViewModel_Factory create(
      Provider<SwitchLightUseCase> switchLightUseCaseProvider,
      Provider<DimLightUseCase> dimLightUseCaseProvider,
      Provider<Observable<List<Light>>> lightsObserverProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesUseCaseProvider,
      Provider<Boolean> isTabletProvider) {
    return new LightsViewModel_Factory(
        switchLightUseCaseProvider,
        dimLightUseCaseProvider,
        lightsObserverProvider,
        refreshOutputStatesUseCaseProvider,
        refreshLightDimmingStatesUseCaseProvider,
        isTabletProvider);
  }

  /**
   * Order must follow the LightsViewModel constructor, not LightsViewModelFactory's. Passing
   * arguments in the other factory's order would put the Observable where a
   * RefreshOutputStatesUseCase is expected, which the compiler rejects because all six types
   * differ.
   */
  public static LightsViewModel newInstance(
      SwitchLightUseCase switchLightUseCase,
      DimLightUseCase dimLightUseCase,
      Observable<List<Light>> lightsObserver,
      RefreshOutputStatesUseCase refreshOutputStatesUseCase,
      RefreshLightDimmingStatesUseCase refreshLightDimmingStatesUseCase,
      boolean isTablet) {
    return new LightsViewModel(
        switchLightUseCase,
        dimLightUseCase,
        lightsObserver,
        refreshOutputStatesUseCase,
        refreshLightDimmingStatesUseCase,
        isTablet);
  }
}
