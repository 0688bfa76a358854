/*
 * Supplies UpdateOemAppStateUseCase instances through Dagger's Factory interface, building each
 * one from the AppState that its one provider returns at get() time.
 */
package au.com.valnetor.rvmaster.domain;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOemAppStateUseCase_Factory implements Factory<UpdateOemAppStateUseCase> {
  private final Provider<AppState> appStateProvider;

  public UpdateOemAppStateUseCase_Factory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public UpdateOemAppStateUseCase get() {
    // A new use case is built on each call; whether calls share the AppState depends on that
    // provider's binding.
    return new UpdateOemAppStateUseCase(appStateProvider.get());
  }

  public static UpdateOemAppStateUseCase_Factory create(Provider<AppState> appStateProvider) {
    return new UpdateOemAppStateUseCase_Factory(appStateProvider);
  }
}
