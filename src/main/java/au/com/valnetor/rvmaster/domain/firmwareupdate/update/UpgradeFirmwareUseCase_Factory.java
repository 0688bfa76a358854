/*
 * Builds UpgradeFirmwareUseCase objects from eleven dependencies, each held as a Provider until
 * get is called. get resolves every provider in a fixed order and hands the results to
 * newInstance, which forwards them by position to the use case constructor. The dependencies
 * include an uploader, the bundled firmware and version comparison use cases, connection, refresh
 * and reset helpers, a stream of device information, a publisher of upgrade-required values, a
 * wall unit flag, node information and a subject for node verification actions. create and the
 * constructor only store providers and do no lookup.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update;

import au.com.valnetor.rvmaster.domain.deviceinformation.RefreshDeviceInformationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUploader;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CompareFirmwareVersionsUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.NodeInformationProvider;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeFirmwareUseCase_Factory implements Factory<UpgradeFirmwareUseCase> {
  private final Provider<FirmwareUploader> uploaderProvider;

  private final Provider<GetBundledFirmwareUseCase> getBundledFirmwareUseCaseProvider;

  private final Provider<CompareFirmwareVersionsUseCase> compareFirmwareVersionsUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider;

  private final Provider<ResetNodeUseCase> resetNodeUseCaseProvider;

  // Supplies the device information stream itself rather than a single value, so the use case
  // receives an Observable it can subscribe to.
  private final Provider<Observable<DeviceInformation>> deviceInformationObservableProvider;

  // Whether this processor instance is shared with other objects depends on the binding behind
  // this provider, not on this factory.
  private final Provider<PublishProcessor<NullableWrapper<Boolean>>> firmwareUpgradeRequiredPublisherProvider;

  // Yields a boxed Boolean that get unboxes for the primitive boolean parameter of newInstance, so
  // a null from this provider would throw NullPointerException in get.
  private final Provider<Boolean> isWallUnitProvider;

  // Named without the usual Provider suffix, yet it is still a Provider and is resolved in get
  // like the rest.
  private final Provider<NodeInformationProvider> nodeInformationProvider;

  // Although named a processor, it is typed as an RxJava BehaviorSubject, which replays its latest
  // item to each new subscriber.
  private final Provider<BehaviorSubject<NodeVerificationAction>> verificationActionProcessorProvider;

  // The constructor only stores the eleven providers; no dependency is resolved or checked here.
  public UpgradeFirmwareUseCase_Factory(Provider<FirmwareUploader> uploaderProvider,
      Provider<GetBundledFirmwareUseCase> getBundledFirmwareUseCaseProvider,
      Provider<CompareFirmwareVersionsUseCase> compareFirmwareVersionsUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<PublishProcessor<NullableWrapper<Boolean>>> firmwareUpgradeRequiredPublisherProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<NodeInformationProvider> nodeInformationProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> verificationActionProcessorProvider) {
    this.uploaderProvider = uploaderProvider;
    this.getBundledFirmwareUseCaseProvider = getBundledFirmwareUseCaseProvider;
    this.compareFirmwareVersionsUseCaseProvider = compareFirmwareVersionsUseCaseProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.refreshDeviceInformationUseCaseProvider = refreshDeviceInformationUseCaseProvider;
    this.resetNodeUseCaseProvider = resetNodeUseCaseProvider;
    this.deviceInformationObservableProvider = deviceInformationObservableProvider;
    this.firmwareUpgradeRequiredPublisherProvider = firmwareUpgradeRequiredPublisherProvider;
    this.isWallUnitProvider = isWallUnitProvider;
    this.nodeInformationProvider = nodeInformationProvider;
    this.verificationActionProcessorProvider = verificationActionProcessorProvider;
  }

  @Override
  public UpgradeFirmwareUseCase get() {
    // Java evaluates these provider calls left to right in parameter order on every call, so each
    // get may produce a use case with fresh dependencies. The argument order must stay aligned
    // with newInstance.
    return newInstance(uploaderProvider.get(), getBundledFirmwareUseCaseProvider.get(), compareFirmwareVersionsUseCaseProvider.get(), bluetoothConnectionStateObserverProvider.get(), refreshDeviceInformationUseCaseProvider.get(), resetNodeUseCaseProvider.get(), deviceInformationObservableProvider.get(), firmwareUpgradeRequiredPublisherProvider.get(), isWallUnitProvider.get(), nodeInformationProvider.get(), verificationActionProcessorProvider.get());
  }

  public static UpgradeFirmwareUseCase_Factory create(
      Provider<FirmwareUploader> uploaderProvider,
      Provider<GetBundledFirmwareUseCase> getBundledFirmwareUseCaseProvider,
      Provider<CompareFirmwareVersionsUseCase> compareFirmwareVersionsUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<RefreshDeviceInformationUseCase> refreshDeviceInformationUseCaseProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObservableProvider,
      Provider<PublishProcessor<NullableWrapper<Boolean>>> firmwareUpgradeRequiredPublisherProvider,
      Provider<Boolean> isWallUnitProvider,
      Provider<NodeInformationProvider> nodeInformationProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> verificationActionProcessorProvider) {
    // Each call returns a new factory, and nothing is cached at this level.
    return new UpgradeFirmwareUseCase_Factory(uploaderProvider, getBundledFirmwareUseCaseProvider, compareFirmwareVersionsUseCaseProvider, bluetoothConnectionStateObserverProvider, refreshDeviceInformationUseCaseProvider, resetNodeUseCaseProvider, deviceInformationObservableProvider, firmwareUpgradeRequiredPublisherProvider, isWallUnitProvider, nodeInformationProvider, verificationActionProcessorProvider);
  }

  // Accepts dependencies that are already resolved, with isWallUnit as a primitive that cannot be
  // null, and calls the constructor with the same eleven arguments in the same order. Adding or
  // reordering a dependency therefore means changing this method, get, create and the constructor
  // together.
  public static UpgradeFirmwareUseCase newInstance(FirmwareUploader uploader,
      GetBundledFirmwareUseCase getBundledFirmwareUseCase,
      CompareFirmwareVersionsUseCase compareFirmwareVersionsUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      RefreshDeviceInformationUseCase refreshDeviceInformationUseCase,
      ResetNodeUseCase resetNodeUseCase,
      Observable<DeviceInformation> deviceInformationObservable,
      PublishProcessor<NullableWrapper<Boolean>> firmwareUpgradeRequiredPublisher, boolean isWallUnit,
      NodeInformationProvider nodeInformationProvider,
      BehaviorSubject<NodeVerificationAction> verificationActionProcessor) {
    return new UpgradeFirmwareUseCase(uploader, getBundledFirmwareUseCase, compareFirmwareVersionsUseCase, bluetoothConnectionStateObserver, refreshDeviceInformationUseCase, resetNodeUseCase, deviceInformationObservable, firmwareUpgradeRequiredPublisher, isWallUnit, nodeInformationProvider, verificationActionProcessor);
  }
}
