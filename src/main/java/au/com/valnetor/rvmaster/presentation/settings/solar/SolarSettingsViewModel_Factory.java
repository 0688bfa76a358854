/*
 * Creates SolarSettingsViewModel instances for dependency injection from nine Providers. They
 * cover user settings, the solar device information and status refresh use cases, an Observable of
 * optional GoPower data, the transport and its mode stream, a Bluetooth connection state observer,
 * a wall unit flag and a node state use case. get() resolves every provider and passes the values
 * to newInstance(), which calls the view model constructor directly; create() only packages the
 * providers. Nothing is resolved until get() runs.
 */
package au.com.valnetor.rvmaster.presentation.settings.solar;

import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.solar.RefreshSolarStatusUseCase;
import au.com.valnetor.rvmaster.domain.solar.model.GoPower;
import au.com.valnetor.rvmaster.domain.user.UserSettingsRepository;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SolarSettingsViewModel_Factory implements Factory<SolarSettingsViewModel> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<RefreshSolarDeviceInformationUseCase> refreshSolarDeviceInformationUseCaseProvider;

  private final Provider<RefreshSolarStatusUseCase> refreshSolarStatusUseCaseProvider;

  /**
   * The GoPower stream emits NullableWrapper values, so an absent GoPower reaches the view model
   * as a wrapper rather than as a null item, which RxJava 2 Observables do not allow.
   */
  private final Provider<Observable<NullableWrapper<GoPower>>> goPowerObservableProvider;

  private final Provider<TransportActionable> transportProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

  private final Provider<Observable<Transport.Mode>> transportModeObservableProvider;

  /**
   * The wall unit flag is bound as a boxed Boolean, but newInstance() takes a primitive boolean.
   * Auto-unboxing in get() therefore throws NullPointerException if this provider returns null.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  /**
   * Providers are stored in the view model constructor's parameter order with no validation.
   */
  public SolarSettingsViewModel_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<RefreshSolarDeviceInformationUseCase> refreshSolarDeviceInformationUseCaseProvider,
      Provider<RefreshSolarStatusUseCase> refreshSolarStatusUseCaseProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObservableProvider,
      Provider<TransportActionable> transportProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<Observable<Transport.Mode>> transportModeObservableProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.refreshSolarDeviceInformationUseCaseProvider = refreshSolarDeviceInformationUseCaseProvider;
    this.refreshSolarStatusUseCaseProvider = refreshSolarStatusUseCaseProvider;
    this.goPowerObservableProvider = goPowerObservableProvider;
    this.transportProvider = transportProvider;
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.transportModeObservableProvider = transportModeObservableProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
  }

  @Override
  public SolarSettingsViewModel get() {
    // Resolves all nine providers left to right and builds a new view model on every call.
    // isWallUnitProvider.get() is unboxed here: a Boolean.TRUE binding yields isWallUnit == true,
    // and a null binding aborts construction.
    return newInstance(userSettingsRepositoryProvider.get(), refreshSolarDeviceInformationUseCaseProvider.get(), refreshSolarStatusUseCaseProvider.get(), goPowerObservableProvider.get(), transportProvider.get(), bluetoothConnectionProvider.get(), transportModeObservableProvider.get(), isWallUnitProvider.get(), updateNodeStateUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards the providers to the constructor without resolving any of
   * them.
   */
  public static SolarSettingsViewModel_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<RefreshSolarDeviceInformationUseCase> refreshSolarDeviceInformationUseCaseProvider,
      Provider<RefreshSolarStatusUseCase> refreshSolarStatusUseCaseProvider,
      Provider<Observable<NullableWrapper<GoPower>>> goPowerObservableProvider,
      Provider<TransportActionable> transportProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
      Provider<Observable<Transport.Mode>> transportModeObservableProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider) {
    return new SolarSettingsViewModel_Factory(userSettingsRepositoryProvider, refreshSolarDeviceInformationUseCaseProvider, refreshSolarStatusUseCaseProvider, goPowerObservableProvider, transportProvider, bluetoothConnectionProvider, transportModeObservableProvider, isWallUnitProvider, updateNodeStateUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values. The argument order must match the
   * SolarSettingsViewModel constructor, and transport is passed typed as a TransportActionable.
   */
  public static SolarSettingsViewModel newInstance(UserSettingsRepository userSettingsRepository,
      RefreshSolarDeviceInformationUseCase refreshSolarDeviceInformationUseCase,
      RefreshSolarStatusUseCase refreshSolarStatusUseCase,
      Observable<NullableWrapper<GoPower>> goPowerObservable, TransportActionable transport,
      BluetoothConnectionStateObserver bluetoothConnection,
      Observable<Transport.Mode> transportModeObservable, boolean isWallUnit,
      UpdateNodeStateUseCase updateNodeStateUseCase) {
    return new SolarSettingsViewModel(userSettingsRepository, refreshSolarDeviceInformationUseCase, refreshSolarStatusUseCase, goPowerObservable, transport, bluetoothConnection, transportModeObservable, isWallUnit, updateNodeStateUseCase);
  }
}
