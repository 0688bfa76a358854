/*
 * Builds LongLifeObjectInitializerImpl for Dagger from a provider of ConfigureRvmnUseCase. create
 * wraps that provider in a new factory, and get asks it for a use case on every call before
 * handing the use case to newInstance, which calls the constructor directly.
 */
package au.com.valnetor.rvmaster.application;

import au.com.valnetor.rvmaster.domain.configuration.ConfigureRvmnUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongLifeObjectInitializerImpl_Factory implements Factory<LongLifeObjectInitializerImpl> {
  private final Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider;

  public LongLifeObjectInitializerImpl_Factory(
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider) {
    this.configureRvmnUseCaseProvider = configureRvmnUseCaseProvider;
  }

  @Override
  public LongLifeObjectInitializerImpl get() {
    // The provider is asked again on each call, so whether two initializers share one use case
    // depends on how that provider is bound.
    return newInstance(configureRvmnUseCaseProvider.get());
  }

  public static LongLifeObjectInitializerImpl_Factory create(
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider) {
    return new LongLifeObjectInitializerImpl_Factory(configureRvmnUseCaseProvider);
  }

  public static LongLifeObjectInitializerImpl newInstance(
      ConfigureRvmnUseCase configureRvmnUseCase) {
    return new LongLifeObjectInitializerImpl(configureRvmnUseCase);
  }
}
