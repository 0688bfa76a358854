/*
 * Supplies CompareFirmwareVersionsUseCase to Dagger by holding one Provider per constructor
 * argument, eight in all. The constructor and create() only store the providers. get() resolves
 * all eight in order and passes them to newInstance, which calls the use case constructor
 * directly. Because resolution happens at get() time, each call can receive different provider
 * output, such as a new DeviceInformation stream or a different wall-unit flag.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.GetBundledFirmwareUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class CompareFirmwareVersionsUseCase_Factory implements Factory<CompareFirmwareVersionsUseCase> {
  private final Provider<GetBundledFirmwareUseCase> getBundledFirmwareUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<Observable<DeviceInformation>> deviceInformationObservableProvider;

  private final Provider<NodeInformationProvider> nodeInformationProvider;

  /**
   * This boxed flag is unboxed when get() passes it to the primitive boolean parameter of
   * newInstance, so a null from this provider would throw NullPointerException there.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<NodeState> nodeStateProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * Supplies the BehaviorSubject of NodeVerificationAction. The use case receives whatever subject
   * the provider returns, so whether other classes see the same subject depends on how it is
   * bound.
   */
  private final Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider;

  public CompareFirmwareVersionsUseCase_Factory(
      Provider<GetBundledFirmwareUseCase> getBundledFirmwareUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<NodeInformationProvider> nodeInformationProvider,
      Provider<Boolean> isWallUnitProvider, Provider<NodeState> nodeStateProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider) {
    this.getBundledFirmwareUseCaseProvider = getBundledFirmwareUseCaseProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.deviceInformationObservableProvider = deviceInformationObservableProvider;
    this.nodeInformationProvider = nodeInformationProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.nodeStateProvider = nodeStateProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.nodeVerificationActionSubjectProvider = nodeVerificationActionSubjectProvider;
  }

  @Override
  public CompareFirmwareVersionsUseCase get() {
    // Each provider is called exactly once per get(), in the order of the use case constructor,
    // and no result is kept between calls.
    return newInstance(getBundledFirmwareUseCaseProvider.get(), bluetoothConnectionStateObserverProvider.get(), deviceInformationObservableProvider.get(), nodeInformationProvider.get(), isWallUnitProvider.get(), nodeStateProvider.get(), appStateStoreProvider.get(), nodeVerificationActionSubjectProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared instance, because each factory must
   * hold the providers it was given.
   */
  public static CompareFirmwareVersionsUseCase_Factory create(
      Provider<GetBundledFirmwareUseCase> getBundledFirmwareUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<NodeInformationProvider> nodeInformationProvider,
      Provider<Boolean> isWallUnitProvider, Provider<NodeState> nodeStateProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider) {
    return new CompareFirmwareVersionsUseCase_Factory(getBundledFirmwareUseCaseProvider, bluetoothConnectionStateObserverProvider, deviceInformationObservableProvider, nodeInformationProvider, isWallUnitProvider, nodeStateProvider, appStateStoreProvider, nodeVerificationActionSubjectProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build the use case without providers.
   * isWallUnit arrives here as a primitive, so any unboxing has already happened before this
   * method runs.
   */
  public static CompareFirmwareVersionsUseCase newInstance(
      GetBundledFirmwareUseCase getBundledFirmwareUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      Observable<DeviceInformation> deviceInformationObservable,
      NodeInformationProvider nodeInformationProvider, boolean isWallUnit, NodeState nodeState,
      AppStateStore appStateStore,
      BehaviorSubject<NodeVerificationAction> nodeVerificationActionSubject) {
    return new CompareFirmwareVersionsUseCase(getBundledFirmwareUseCase, bluetoothConnectionStateObserver, deviceInformationObservable, nodeInformationProvider, isWallUnit, nodeState, appStateStore, nodeVerificationActionSubject);
  }
}
