/*
 * Builds VerifyFloorplansDelegateImpl objects for Dagger from four providers: two Boolean streams,
 * a BehaviorSubject of node verification actions and a repair use case. The constructor and
 * create() only keep the providers. get() draws one value from each, left to right, and hands them
 * to newInstance(), which calls the delegate's constructor. Each get() repeats the draw, so
 * whether the streams and the subject are shared depends entirely on the providers.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl;

import au.com.valnetor.rvmaster.domain.configuration.RepairCorruptConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class VerifyFloorplansDelegateImpl_Factory implements Factory<VerifyFloorplansDelegateImpl> {
  /**
   * This provider and the next have the same type, Observable<Boolean>, so only position tells
   * them apart: the corrupted-configuration stream must stay first and the external-floorplans
   * stream second in every parameter list and call in this class.
   */
  private final Provider<Observable<Boolean>> configurationCorruptedObservableProvider;

  private final Provider<Observable<Boolean>> externalFloorplansSupportedProvider;

  /**
   * The subject from this provider is passed through unchanged; as an RxJava BehaviorSubject it
   * replays its latest NodeVerificationAction to each new subscriber.
   */
  private final Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider;

  private final Provider<RepairCorruptConfigurationUseCase> repairCorruptConfigurationUseCaseProvider;

  public VerifyFloorplansDelegateImpl_Factory(
      Provider<Observable<Boolean>> configurationCorruptedObservableProvider,
      Provider<Observable<Boolean>> externalFloorplansSupportedProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider,
      Provider<RepairCorruptConfigurationUseCase> repairCorruptConfigurationUseCaseProvider) {
    this.configurationCorruptedObservableProvider = configurationCorruptedObservableProvider;
    this.externalFloorplansSupportedProvider = externalFloorplansSupportedProvider;
    this.nodeVerificationActionSubjectProvider = nodeVerificationActionSubjectProvider;
    this.repairCorruptConfigurationUseCaseProvider = repairCorruptConfigurationUseCaseProvider;
  }

  @Override
  public VerifyFloorplansDelegateImpl get() {
    // The two Observable<Boolean> values are read in field order, which must match the parameter
    // order of newInstance().
    return newInstance(configurationCorruptedObservableProvider.get(), externalFloorplansSupportedProvider.get(), nodeVerificationActionSubjectProvider.get(), repairCorruptConfigurationUseCaseProvider.get());
  }

  public static VerifyFloorplansDelegateImpl_Factory create(
      Provider<Observable<Boolean>> configurationCorruptedObservableProvider,
      Provider<Observable<Boolean>> externalFloorplansSupportedProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider,
      Provider<RepairCorruptConfigurationUseCase> repairCorruptConfigurationUseCaseProvider) {
    return new VerifyFloorplansDelegateImpl_Factory(configurationCorruptedObservableProvider, externalFloorplansSupportedProvider, nodeVerificationActionSubjectProvider, repairCorruptConfigurationUseCaseProvider);
  }

  public static VerifyFloorplansDelegateImpl newInstance(
      Observable<Boolean> configurationCorruptedObservable,
      Observable<Boolean> externalFloorplansSupported,
      BehaviorSubject<NodeVerificationAction> nodeVerificationActionSubject,
      RepairCorruptConfigurationUseCase repairCorruptConfigurationUseCase) {
    // Swapping the first two arguments would still compile and would silently hand the delegate
    // the wrong Boolean stream.
    return new VerifyFloorplansDelegateImpl(configurationCorruptedObservable, externalFloorplansSupported, nodeVerificationActionSubject, repairCorruptConfigurationUseCase);
  }
}
