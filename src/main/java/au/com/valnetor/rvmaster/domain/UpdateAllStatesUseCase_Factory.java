/*
 * Supplies UpdateAllStatesUseCase instances through Dagger's Factory interface from a single
 * UpdateAppStateUseCase provider, which is queried once per get().
 */
package au.com.valnetor.rvmaster.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllStatesUseCase_Factory implements Factory<UpdateAllStatesUseCase> {
  private final Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider;

  public UpdateAllStatesUseCase_Factory(
      Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider) {
    this.updateAppStateUseCaseProvider = updateAppStateUseCaseProvider;
  }

  @Override
  public UpdateAllStatesUseCase get() {
    // UpdateAppStateUseCase_Factory builds that type from ten providers. If this provider is
    // backed by it, each call here also resolves those ten, unless it returns a shared instance.
    return new UpdateAllStatesUseCase(updateAppStateUseCaseProvider.get());
  }

  public static UpdateAllStatesUseCase_Factory create(
      Provider<UpdateAppStateUseCase> updateAppStateUseCaseProvider) {
    return new UpdateAllStatesUseCase_Factory(updateAppStateUseCaseProvider);
  }
}
