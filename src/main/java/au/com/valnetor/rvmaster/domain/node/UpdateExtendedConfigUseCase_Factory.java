/*
 * Assembles UpdateExtendedConfigUseCase for Dagger from a Boolean rx-preferences Preference and
 * the AppStateStore. create wraps the two providers, get resolves them in that order on every
 * call, and newInstance is the only place the constructor is called.
 */
package au.com.valnetor.rvmaster.domain.node;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateExtendedConfigUseCase_Factory
    implements Factory<UpdateExtendedConfigUseCase> {
  /**
   * The provider yields the Preference wrapper, not a Boolean value. This factory therefore never
   * reads the stored setting; it only passes the wrapper to the use case.
   */
  private final Provider<Preference<Boolean>> isExtendedConfigProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  public UpdateExtendedConfigUseCase_Factory(
      Provider<Preference<Boolean>> isExtendedConfigProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    this.isExtendedConfigProvider = isExtendedConfigProvider;
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public UpdateExtendedConfigUseCase get() {
    return newInstance(isExtendedConfigProvider.get(), appStateStoreProvider.get());
  }

  public static UpdateExtendedConfigUseCase_Factory create(
      Provider<Preference<Boolean>> isExtendedConfigProvider,
      Provider<AppStateStore> appStateStoreProvider) {
    return new UpdateExtendedConfigUseCase_Factory(
        isExtendedConfigProvider, appStateStoreProvider);
  }

  public static UpdateExtendedConfigUseCase newInstance(
      Preference<Boolean> isExtendedConfig, AppStateStore appStateStore) {
    return new UpdateExtendedConfigUseCase(isExtendedConfig, appStateStore);
  }
}
