/*
 * Supplies an Observable<Boolean> built by ConnectionModule.provideDisableWaterPumpRemoteCommands
 * from a SupportedCommandsUseCase taken from useCaseProvider. The use case is fetched on every
 * get() call and handed straight to the module, so any per-call behaviour comes from how that
 * provider is bound.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.supportedcommands.SupportedCommandsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConnectionModule_ProvideDisableWaterPumpRemoteCommandsFactory implements Factory<Observable<Boolean>> {
  private final ConnectionModule module;

  /**
   * Resolved eagerly on each get(), without a Lazy wrapper.
   */
  private final Provider<SupportedCommandsUseCase> useCaseProvider;

  public ConnectionModule_ProvideDisableWaterPumpRemoteCommandsFactory(ConnectionModule module,
      Provider<SupportedCommandsUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return provideDisableWaterPumpRemoteCommands(module, useCaseProvider.get());
  }

  public static ConnectionModule_ProvideDisableWaterPumpRemoteCommandsFactory create(
      ConnectionModule module, Provider<SupportedCommandsUseCase> useCaseProvider) {
    return new ConnectionModule_ProvideDisableWaterPumpRemoteCommandsFactory(module, useCaseProvider);
  }

  public static Observable<Boolean> provideDisableWaterPumpRemoteCommands(ConnectionModule module,
      SupportedCommandsUseCase useCase) {
    // checkNotNullFromProvides rejects a null Observable from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDisableWaterPumpRemoteCommands(useCase));
  }
}
