/*
 * Builds RefreshAutoGenConfigurationUseCase objects for Dagger. The factory holds a Provider for
 * the TransportActionable dependency, and each get() call pulls a value from that provider and
 * passes it to the constructor through newInstance. create() wraps a given provider in a new
 * factory, while newInstance builds one object directly from a dependency that is already
 * resolved.
 */
package au.com.valnetor.rvmaster.domain.autogen;

import au.com.valnetor.rvmaster.domain.TransportActionable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAutoGenConfigurationUseCase_Factory implements Factory<RefreshAutoGenConfigurationUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public RefreshAutoGenConfigurationUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override
  public RefreshAutoGenConfigurationUseCase get() {
    return newInstance(transportActionUseCaseProvider.get());
  }

  public static RefreshAutoGenConfigurationUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new RefreshAutoGenConfigurationUseCase_Factory(transportActionUseCaseProvider);
  }

  public static RefreshAutoGenConfigurationUseCase newInstance(
      TransportActionable transportActionUseCase) {
    return new RefreshAutoGenConfigurationUseCase(transportActionUseCase);
  }
}
