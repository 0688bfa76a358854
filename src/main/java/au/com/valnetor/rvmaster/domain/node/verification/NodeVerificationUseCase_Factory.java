/*
 * Builds NodeVerificationUseCase objects for Dagger from seven providers: five delegates, a
 * Bluetooth connection state observer and a BehaviorSubject of NodeVerificationAction. get() takes
 * one value from each provider and hands them to newInstance, which calls the use case's
 * constructor. create and the public constructor only store the providers. Nothing is cached here,
 * so each get() constructs a new use case.
 */
package au.com.valnetor.rvmaster.domain.node.verification;

import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class NodeVerificationUseCase_Factory implements Factory<NodeVerificationUseCase> {
  private final Provider<RequestRvmnInformationDelegate> requestRvmnInformationDelegateProvider;

  /**
   * The field is named upgradeFirmware but typed UpdateFirmwareDelegate, and it fills the use
   * case's second constructor argument.
   */
  private final Provider<UpdateFirmwareDelegate> upgradeFirmwareDelegateProvider;

  private final Provider<VerifyConfigurationDelegate> verifyConfigurationDelegateProvider;

  private final Provider<VerifyFloorplansDelegate> verifyFloorplansDelegateProvider;

  private final Provider<VerificationDoneDelegate> verificationDoneDelegateProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  /**
   * The same BehaviorSubject<NodeVerificationAction> type is also requested by the
   * request-information and firmware delegate factories. Whether the use case and those delegates
   * end up with one shared subject depends on how that binding is scoped, because this factory
   * takes whatever the provider returns.
   */
  private final Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionProcessorProvider;

  public NodeVerificationUseCase_Factory(
      Provider<RequestRvmnInformationDelegate> requestRvmnInformationDelegateProvider,
      Provider<UpdateFirmwareDelegate> upgradeFirmwareDelegateProvider,
      Provider<VerifyConfigurationDelegate> verifyConfigurationDelegateProvider,
      Provider<VerifyFloorplansDelegate> verifyFloorplansDelegateProvider,
      Provider<VerificationDoneDelegate> verificationDoneDelegateProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionProcessorProvider) {
    this.requestRvmnInformationDelegateProvider = requestRvmnInformationDelegateProvider;
    this.upgradeFirmwareDelegateProvider = upgradeFirmwareDelegateProvider;
    this.verifyConfigurationDelegateProvider = verifyConfigurationDelegateProvider;
    this.verifyFloorplansDelegateProvider = verifyFloorplansDelegateProvider;
    this.verificationDoneDelegateProvider = verificationDoneDelegateProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.nodeVerificationActionProcessorProvider = nodeVerificationActionProcessorProvider;
  }

  @Override
  public NodeVerificationUseCase get() {
    // Pulls from each provider once, in declaration order, then constructs the use case; a
    // provider that throws stops construction and the exception reaches the caller. Because the
    // subject comes from a provider, a binding that returns a new subject on each call would give
    // this use case a stream that no delegate shares.
    return newInstance(requestRvmnInformationDelegateProvider.get(), upgradeFirmwareDelegateProvider.get(), verifyConfigurationDelegateProvider.get(), verifyFloorplansDelegateProvider.get(), verificationDoneDelegateProvider.get(), bluetoothConnectionStateObserverProvider.get(), nodeVerificationActionProcessorProvider.get());
  }

  public static NodeVerificationUseCase_Factory create(
      Provider<RequestRvmnInformationDelegate> requestRvmnInformationDelegateProvider,
      Provider<UpdateFirmwareDelegate> upgradeFirmwareDelegateProvider,
      Provider<VerifyConfigurationDelegate> verifyConfigurationDelegateProvider,
      Provider<VerifyFloorplansDelegate> verifyFloorplansDelegateProvider,
      Provider<VerificationDoneDelegate> verificationDoneDelegateProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionProcessorProvider) {
    return new NodeVerificationUseCase_Factory(requestRvmnInformationDelegateProvider, upgradeFirmwareDelegateProvider, verifyConfigurationDelegateProvider, verifyFloorplansDelegateProvider, verificationDoneDelegateProvider, bluetoothConnectionStateObserverProvider, nodeVerificationActionProcessorProvider);
  }

  /**
   * Direct construction path that get() also uses. Callers already holding the seven objects can
   * build a use case without any Provider, but they must pass them in the order the constructor
   * expects.
   */
  public static NodeVerificationUseCase newInstance(
      RequestRvmnInformationDelegate requestRvmnInformationDelegate,
      UpdateFirmwareDelegate upgradeFirmwareDelegate,
      VerifyConfigurationDelegate verifyConfigurationDelegate,
      VerifyFloorplansDelegate verifyFloorplansDelegate,
      VerificationDoneDelegate verificationDoneDelegate,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      BehaviorSubject<NodeVerificationAction> nodeVerificationActionProcessor) {
    return new NodeVerificationUseCase(requestRvmnInformationDelegate, upgradeFirmwareDelegate, verifyConfigurationDelegate, verifyFloorplansDelegate, verificationDoneDelegate, bluetoothConnectionStateObserver, nodeVerificationActionProcessor);
  }
}
