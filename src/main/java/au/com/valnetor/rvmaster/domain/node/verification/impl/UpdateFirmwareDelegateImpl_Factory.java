/*
 * Builds UpdateFirmwareDelegateImpl objects for Dagger from five providers: firmware version
 * comparison, the firmware upgrade, a cancellable upgrade, the higher-than-expected version check,
 * and a BehaviorSubject of NodeVerificationAction. get() draws one value from each provider and
 * constructs the delegate through newInstance. The constructor and create only store the
 * providers, so each get() returns a newly built delegate.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl;

import au.com.valnetor.rvmaster.domain.firmwareupdate.update.FirmareVersionHigherThanExpectedUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.UpgradeFirmwareUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CancellableFirmwareUpgradeUseCase;
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.CompareFirmwareVersionsUseCase;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class UpdateFirmwareDelegateImpl_Factory implements Factory<UpdateFirmwareDelegateImpl> {
  /**
   * The field is named firmwareVersionsUseCaseProvider but typed CompareFirmwareVersionsUseCase,
   * and it feeds the delegate's first constructor argument.
   */
  private final Provider<CompareFirmwareVersionsUseCase> firmwareVersionsUseCaseProvider;

  private final Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider;

  private final Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider;

  private final Provider<CancellableFirmwareUpgradeUseCase> cancellableFirmwareUpgradeUseCaseProvider;

  /**
   * The type name FirmareVersionHigherThanExpectedUseCase is spelled as declared and must stay
   * that way in imports and parameters, while the field itself uses the spelling firmwareVersion.
   */
  private final Provider<FirmareVersionHigherThanExpectedUseCase> firmwareVersionHigherThanExpectedUseCaseProvider;

  public UpdateFirmwareDelegateImpl_Factory(
      Provider<CompareFirmwareVersionsUseCase> firmwareVersionsUseCaseProvider,
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider,
      Provider<CancellableFirmwareUpgradeUseCase> cancellableFirmwareUpgradeUseCaseProvider,
      Provider<FirmareVersionHigherThanExpectedUseCase> firmwareVersionHigherThanExpectedUseCaseProvider) {
    this.firmwareVersionsUseCaseProvider = firmwareVersionsUseCaseProvider;
    this.upgradeFirmwareUseCaseProvider = upgradeFirmwareUseCaseProvider;
    this.nodeVerificationActionSubjectProvider = nodeVerificationActionSubjectProvider;
    this.cancellableFirmwareUpgradeUseCaseProvider = cancellableFirmwareUpgradeUseCaseProvider;
    this.firmwareVersionHigherThanExpectedUseCaseProvider = firmwareVersionHigherThanExpectedUseCaseProvider;
  }

  @Override
  public UpdateFirmwareDelegateImpl get() {
    // Queries the five providers once each, in field order, which is also the constructor's
    // parameter order. The subject goes third, between the upgrade use case and the cancellable
    // upgrade use case.
    return newInstance(firmwareVersionsUseCaseProvider.get(), upgradeFirmwareUseCaseProvider.get(), nodeVerificationActionSubjectProvider.get(), cancellableFirmwareUpgradeUseCaseProvider.get(), firmwareVersionHigherThanExpectedUseCaseProvider.get());
  }

  public static UpdateFirmwareDelegateImpl_Factory create(
      Provider<CompareFirmwareVersionsUseCase> firmwareVersionsUseCaseProvider,
      Provider<UpgradeFirmwareUseCase> upgradeFirmwareUseCaseProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider,
      Provider<CancellableFirmwareUpgradeUseCase> cancellableFirmwareUpgradeUseCaseProvider,
      Provider<FirmareVersionHigherThanExpectedUseCase> firmwareVersionHigherThanExpectedUseCaseProvider) {
    return new UpdateFirmwareDelegateImpl_Factory(firmwareVersionsUseCaseProvider, upgradeFirmwareUseCaseProvider, nodeVerificationActionSubjectProvider, cancellableFirmwareUpgradeUseCaseProvider, firmwareVersionHigherThanExpectedUseCaseProvider);
  }

  /**
   * Constructs the delegate from ready-made values without providers. get() relies on this method,
   * so the parameter list here and the constructor call below must change together if the
   * delegate's constructor changes.
   */
  public static UpdateFirmwareDelegateImpl newInstance(
      CompareFirmwareVersionsUseCase firmwareVersionsUseCase,
      UpgradeFirmwareUseCase upgradeFirmwareUseCase,
      BehaviorSubject<NodeVerificationAction> nodeVerificationActionSubject,
      CancellableFirmwareUpgradeUseCase cancellableFirmwareUpgradeUseCase,
      FirmareVersionHigherThanExpectedUseCase firmwareVersionHigherThanExpectedUseCase) {
    return new UpdateFirmwareDelegateImpl(firmwareVersionsUseCase, upgradeFirmwareUseCase, nodeVerificationActionSubject, cancellableFirmwareUpgradeUseCase, firmwareVersionHigherThanExpectedUseCase);
  }
}
