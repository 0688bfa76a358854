/*
 * Builds BleVersionManagementUseCase for Dagger from five providers. The constructor only stores
 * them. Each get() pulls one value from every provider and passes them to newInstance, which calls
 * the use-case constructor. The wall-unit flag comes boxed from its provider and is unboxed on the
 * way into newInstance. Whether the features use case, repository, publisher and connection
 * observer are shared between use cases depends on how the providers are bound, not on this
 * factory.
 */
package au.com.valnetor.rvmaster.domain.versioning;

import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository;
import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class BleVersionManagementUseCase_Factory implements Factory<BleVersionManagementUseCase> {
  /**
   * The provider supplies a boxed Boolean. A null from it would throw NullPointerException when
   * get() unboxes it for newInstance's boolean parameter.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider;

  private final Provider<TransportModeRepository> transportModeRepositoryProvider;

  /**
   * CloudVersionManagementUseCase_Factory takes a provider of this same type. If both are bound to
   * one processor, the two use cases hold the same instance.
   */
  private final Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  public BleVersionManagementUseCase_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<TransportModeRepository> transportModeRepositoryProvider,
      Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.supportedFeaturesUseCaseProvider = supportedFeaturesUseCaseProvider;
    this.transportModeRepositoryProvider = transportModeRepositoryProvider;
    this.transportVersionStatePublisherProvider = transportVersionStatePublisherProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
  }

  @Override
  public BleVersionManagementUseCase get() {
    // The providers are read at each call, not at construction. Separate calls may therefore get
    // different or shared dependencies, depending on the bindings.
    return newInstance(isWallUnitProvider.get(), supportedFeaturesUseCaseProvider.get(), transportModeRepositoryProvider.get(), transportVersionStatePublisherProvider.get(), bluetoothConnectionStateObserverProvider.get());
  }

  /**
   * This does the same as the constructor and keeps no cache, so each call makes a new factory.
   */
  public static BleVersionManagementUseCase_Factory create(
      Provider<Boolean> isWallUnitProvider,
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<TransportModeRepository> transportModeRepositoryProvider,
      Provider<PublishProcessor<TransportVersionState>> transportVersionStatePublisherProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider) {
    return new BleVersionManagementUseCase_Factory(isWallUnitProvider, supportedFeaturesUseCaseProvider, transportModeRepositoryProvider, transportVersionStatePublisherProvider, bluetoothConnectionStateObserverProvider);
  }

  /**
   * Builds the use case from values that are already resolved, without going through any provider.
   */
  public static BleVersionManagementUseCase newInstance(boolean isWallUnit,
      SupportedFeaturesUseCase supportedFeaturesUseCase,
      TransportModeRepository transportModeRepository,
      PublishProcessor<TransportVersionState> transportVersionStatePublisher,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver) {
    return new BleVersionManagementUseCase(isWallUnit, supportedFeaturesUseCase, transportModeRepository, transportVersionStatePublisher, bluetoothConnectionStateObserver);
  }
}
