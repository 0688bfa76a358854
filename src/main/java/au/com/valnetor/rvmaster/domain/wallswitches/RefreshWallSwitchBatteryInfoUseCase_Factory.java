/*
 * Builds RefreshWallSwitchBatteryInfoUseCase for Dagger from a TransportActionable provider and a
 * BleProtocolSupportedFeatures provider. Each get() reads both and forwards them through
 * newInstance to the constructor, so every call yields a separate use case.
 */
package au.com.valnetor.rvmaster.domain.wallswitches;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshWallSwitchBatteryInfoUseCase_Factory implements Factory<RefreshWallSwitchBatteryInfoUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * The supported-features value is read at each get(). A use case therefore receives whatever the
   * binding supplies at that moment, not a value fixed when the factory was made.
   */
  private final Provider<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesProvider;

  public RefreshWallSwitchBatteryInfoUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.bleProtocolSupportedFeaturesProvider = bleProtocolSupportedFeaturesProvider;
  }

  @Override
  public RefreshWallSwitchBatteryInfoUseCase get() {
    return newInstance(transportActionUseCaseProvider.get(), bleProtocolSupportedFeaturesProvider.get());
  }

  public static RefreshWallSwitchBatteryInfoUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<BleProtocolSupportedFeatures> bleProtocolSupportedFeaturesProvider) {
    return new RefreshWallSwitchBatteryInfoUseCase_Factory(transportActionUseCaseProvider, bleProtocolSupportedFeaturesProvider);
  }

  /**
   * Takes resolved values in the same order the constructor expects, so no provider is consulted.
   */
  public static RefreshWallSwitchBatteryInfoUseCase newInstance(
      TransportActionable transportActionUseCase,
      BleProtocolSupportedFeatures bleProtocolSupportedFeatures) {
    return new RefreshWallSwitchBatteryInfoUseCase(transportActionUseCase, bleProtocolSupportedFeatures);
  }
}
