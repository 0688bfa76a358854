/*
 * Supplies the list of sensor slots by taking the current AppState from its provider and handing
 * it to the module's provideAllSensorsSlots. Each get call asks the provider anew, so the list
 * follows whatever AppState that provider returns at that moment. A null list from the module is
 * rejected with a NullPointerException.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;
import au.com.valnetor.rvmaster.domain.sensor.model.SensorSlot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideAllSensorsSlots(AppState)}
 */
public final class AppStateModule_ProvideAllSensorsSlotsFactory implements Factory<List<SensorSlot>> {
  private final AppStateModule module;

  /**
   * This provider is queried on every get, not once at construction.
   */
  private final Provider<AppState> appStateProvider;

  public AppStateModule_ProvideAllSensorsSlotsFactory(AppStateModule module,
                                                      Provider<AppState> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public List<SensorSlot> get() {
    return Preconditions.checkNotNull(
        module.provideAllSensorsSlots(appStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideAllSensorsSlotsFactory create(AppStateModule module,
                                                Provider<AppState> appStateProvider) {
    return new AppStateModule_ProvideAllSensorsSlotsFactory(module, appStateProvider);
  }

  /** Proxies {@link AppStateModule#provideAllSensorsSlots(AppState)}. */
  public static List<SensorSlot> proxyProvideAllSensorsSlots(AppStateModule instance,
                                                             AppState appState) {
    // Applies the same null check as get, but the module and AppState are passed in directly
    // rather than pulled from providers.
    return Preconditions.checkNotNull(
        instance.provideAllSensorsSlots(appState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
