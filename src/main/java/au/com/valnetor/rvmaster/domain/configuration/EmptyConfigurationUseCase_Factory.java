/*
 * Produces EmptyConfigurationUseCase instances from two providers: one for an RxJava Observable of
 * ConfigurationChangeEvent and one for RefreshSystemStatesUseCase. get() resolves both on each
 * call and passes them to newInstance, which calls the use case constructor. create mirrors the
 * constructor as a static method.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EmptyConfigurationUseCase_Factory implements Factory<EmptyConfigurationUseCase> {
  /**
   * Yields the stream object itself, not events; nothing here subscribes to it, so any
   * subscription happens inside the use case.
   */
  private final Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider;

  private final Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider;

  public EmptyConfigurationUseCase_Factory(
      Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider,
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider) {
    this.configurationChangeObserverProvider = configurationChangeObserverProvider;
    this.refreshSystemStatesUseCaseProvider = refreshSystemStatesUseCaseProvider;
  }

  @Override
  public EmptyConfigurationUseCase get() {
    // Queries the stream provider before the refresh use case provider, matching constructor
    // order.
    return newInstance(configurationChangeObserverProvider.get(), refreshSystemStatesUseCaseProvider.get());
  }

  public static EmptyConfigurationUseCase_Factory create(
      Provider<Observable<ConfigurationChangeEvent>> configurationChangeObserverProvider,
      Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider) {
    return new EmptyConfigurationUseCase_Factory(configurationChangeObserverProvider, refreshSystemStatesUseCaseProvider);
  }

  public static EmptyConfigurationUseCase newInstance(
      Observable<ConfigurationChangeEvent> configurationChangeObserver,
      RefreshSystemStatesUseCase refreshSystemStatesUseCase) {
    return new EmptyConfigurationUseCase(configurationChangeObserver, refreshSystemStatesUseCase);
  }
}
