/*
 * Builds BluetoothUnpairViewModel objects, each from the UnpairUseCase that the single provider
 * returns when get is called. The constructor and create only store the provider, while
 * newInstance takes a resolved use case and calls the view model's constructor directly.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local;

import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothUnpairViewModel_Factory implements Factory<BluetoothUnpairViewModel> {
  private final Provider<UnpairUseCase> unpairUseCaseProvider;

  public BluetoothUnpairViewModel_Factory(Provider<UnpairUseCase> unpairUseCaseProvider) {
    this.unpairUseCaseProvider = unpairUseCaseProvider;
  }

  @Override
  public BluetoothUnpairViewModel get() {
    return newInstance(unpairUseCaseProvider.get());
  }

  public static BluetoothUnpairViewModel_Factory create(
      Provider<UnpairUseCase> unpairUseCaseProvider) {
    return new BluetoothUnpairViewModel_Factory(unpairUseCaseProvider);
  }

  public static BluetoothUnpairViewModel newInstance(UnpairUseCase unpairUseCase) {
    return new BluetoothUnpairViewModel(unpairUseCase);
  }
}
