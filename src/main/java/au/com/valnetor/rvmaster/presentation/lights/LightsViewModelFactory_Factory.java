/*
 * Builds LightsViewModelFactory instances for Dagger from six providers: four use cases, the
 * observable stream of light lists and a tablet flag. get() resolves the providers at the moment
 * it is called and passes the values to newInstance. newInstance forwards them by position to the
 * LightsViewModelFactory constructor, while create() only wraps the providers and resolves
 * nothing.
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

public final class LightsViewModelFactory_Factory implements Factory<LightsViewModelFactory> {
  private final Provider<SwitchLightUseCase> switchLightUseCaseProvider;

  private final Provider<DimLightUseCase> dimLightUseCaseProvider;

  private final Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider;

  private final Provider<RefreshLightDimmingStatesUseCase>
      refreshLightDimmingStatesStatesUseCaseProvider;

  /**
   * Supplies the stream of Light lists, which the built factory receives unchanged.
   */
  private final Provider<Observable<List<Light>>> lightsObserverProvider;

  /**
   * Boxed Boolean provider whose value is unboxed when it is passed to newInstance.
   */
  private final Provider<Boolean> isTabletProvider;

  public LightsViewModelFactory_Factory(
      Provider<SwitchLightUseCase> switchLightUseCaseProvider,
      Provider<DimLightUseCase> dimLightUseCaseProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesStatesUseCaseProvider,
      Provider<Observable<List<Light>>> lightsObserverProvider,
      Provider<Boolean> isTabletProvider) {
    this.switchLightUseCaseProvider = switchLightUseCaseProvider;
    this.dimLightUseCaseProvider = dimLightUseCaseProvider;
    this.refreshOutputStatesUseCaseProvider = refreshOutputStatesUseCaseProvider;
    this.refreshLightDimmingStatesStatesUseCaseProvider =
        refreshLightDimmingStatesStatesUseCaseProvider;
    this.lightsObserverProvider = lightsObserverProvider;
    this.isTabletProvider = isTabletProvider;
  }

  /**
   * Every call resolves all six providers and builds a new LightsViewModelFactory, so nothing is
   * cached here; whether the use cases themselves are shared depends on how their providers are
   * bound.
   */
  @Override
  public LightsViewModelFactory get() {
    // If isTabletProvider yields null, unboxing it for the boolean parameter throws
    // NullPointerException before any factory is created.
    return newInstance(
        switchLightUseCaseProvider.get(),
        dimLightUseCaseProvider.get(),
        refreshOutputStatesUseCaseProvider.get(),
        refreshLightDimmingStatesStatesUseCaseProvider.get(),
        lightsObserverProvider.get(),
        isTabletProvider.get());
  }

  public static LightsViewModelFactory_Factory create(
      Provider<SwitchLightUseCase> switchLightUseCaseProvider,
      Provider<DimLightUseCase> dimLightUseCaseProvider,
      Provider<RefreshOutputStatesUseCase> refreshOutputStatesUseCaseProvider,
      Provider<RefreshLightDimmingStatesUseCase> refreshLightDimmingStatesStatesUseCaseProvider,
      Provider<Observable<List<Light>>> lightsObserverProvider,
      Provider<Boolean> isTabletProvider) {
    return new LightsViewModelFactory_Factory(
        switchLightUseCaseProvider,
        dimLightUseCaseProvider,
        refreshOutputStatesUseCaseProvider,
        refreshLightDimmingStatesStatesUseCaseProvider,
        lightsObserverProvider,
        isTabletProvider);
  }

  /**
   * Argument order must match the LightsViewModelFactory constructor. All six parameter types
   * differ, so a swapped pair fails to compile instead of sending a value to the wrong parameter.
   */
  public static LightsViewModelFactory newInstance(
      SwitchLightUseCase switchLightUseCase,
      DimLightUseCase dimLightUseCase,
      RefreshOutputStatesUseCase refreshOutputStatesUseCase,
      RefreshLightDimmingStatesUseCase refreshLightDimmingStatesStatesUseCase,
      Observable<List<Light>> lightsObserver,
      boolean isTablet) {
    return new LightsViewModelFactory(
        switchLightUseCase,
        dimLightUseCase,
        refreshOutputStatesUseCase,
        refreshLightDimmingStatesStatesUseCase,
        lightsObserver,
        isTablet);
  }
}
