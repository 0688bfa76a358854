/*
 * Creates ErrorStateObserver objects from one UpdateErrorStateUseCase provider. get reads the
 * provider and hands the value to newInstance, which calls the constructor, so each get returns a
 * new observer. create is a static shorthand for the constructor.
 */
package au.com.valnetor.rvmaster.presentation.exception;

import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorStateObserver_Factory implements Factory<ErrorStateObserver> {
  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  public ErrorStateObserver_Factory(
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider) {
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
  }

  @Override
  public ErrorStateObserver get() {
    return newInstance(updateErrorStateUseCaseProvider.get());
  }

  public static ErrorStateObserver_Factory create(
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider) {
    return new ErrorStateObserver_Factory(updateErrorStateUseCaseProvider);
  }

  public static ErrorStateObserver newInstance(UpdateErrorStateUseCase updateErrorStateUseCase) {
    return new ErrorStateObserver(updateErrorStateUseCase);
  }
}
