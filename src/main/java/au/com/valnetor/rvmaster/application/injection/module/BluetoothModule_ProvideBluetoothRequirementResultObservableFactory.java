/*
 * Supplies an Observable of BluetoothRequirementResult for injection by passing the
 * PublishProcessor from its provider to the module's provideBluetoothRequirementResultObservable.
 * The instance route (create, then get) and the static provide method end in the same module call.
 * The static method lets a caller pass a processor it already holds. Nothing is cached, so each
 * get() asks the provider again and calls the module again.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothRequirementResultObservableFactory implements Factory<Observable<BluetoothRequirementResult>> {
  private final BluetoothModule module;

  /**
   * Any Provider of the processor fits here, including
   * BluetoothModule_ProvideBluetoothRequirementResultPublisherFactory, since a Dagger Factory is a
   * Provider.
   */
  private final Provider<PublishProcessor<BluetoothRequirementResult>> bluetoothRequirementResultPublisherProvider;

  public BluetoothModule_ProvideBluetoothRequirementResultObservableFactory(BluetoothModule module, Provider<PublishProcessor<BluetoothRequirementResult>> bluetoothRequirementResultPublisherProvider) {
    this.module = module;
    this.bluetoothRequirementResultPublisherProvider = bluetoothRequirementResultPublisherProvider;
  }

  @Override
  public Observable<BluetoothRequirementResult> get() {
    return provideBluetoothRequirementResultObservable(module, bluetoothRequirementResultPublisherProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothRequirementResultObservableFactory create(BluetoothModule module, Provider<PublishProcessor<BluetoothRequirementResult>> bluetoothRequirementResultPublisherProvider) {
    return new BluetoothModule_ProvideBluetoothRequirementResultObservableFactory(module, bluetoothRequirementResultPublisherProvider);
  }

  public static Observable<BluetoothRequirementResult> provideBluetoothRequirementResultObservable(BluetoothModule instance, PublishProcessor<BluetoothRequirementResult> bluetoothRequirementResultPublisher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothRequirementResultObservable(bluetoothRequirementResultPublisher));
  }
}
