/*
 * Builds RepairCorruptConfigurationUseCase from six providers, including one for
 * ConfigureRvmnUseCase and one for MapBundledVehicleCodeToVendorUseCase. Creating this use case
 * therefore also pulls those use cases through their own providers. Each get() resolves all six in
 * order and passes them to newInstance, which calls the use case constructor. The RxJava
 * BehaviorSubject dependency is writable, so the use case receives a subject it can both emit to
 * and observe, not just a read-only stream.
 */
package au.com.valnetor.rvmaster.domain.configuration;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.node.NodeController;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class RepairCorruptConfigurationUseCase_Factory implements Factory<RepairCorruptConfigurationUseCase> {
  private final Provider<AppStateStore> appStateStoreProvider;

  /**
   * A stream of booleans passed second to the constructor; the binding that satisfies this
   * provider decides what it emits.
   */
  private final Provider<Observable<Boolean>> errorObservableProvider;

  private final Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider;

  private final Provider<NodeController> nodeControllerProvider;

  private final Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider;

  /**
   * A BehaviorSubject hands its most recent NodeVerificationAction, if any, to each new
   * subscriber, so the use case sees the latest action as soon as it subscribes.
   */
  private final Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider;

  public RepairCorruptConfigurationUseCase_Factory(Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<Boolean>> errorObservableProvider,
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider,
      Provider<NodeController> nodeControllerProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
    this.errorObservableProvider = errorObservableProvider;
    this.configureRvmnUseCaseProvider = configureRvmnUseCaseProvider;
    this.nodeControllerProvider = nodeControllerProvider;
    this.mapBundledVehicleCodeToVendorUseCaseProvider = mapBundledVehicleCodeToVendorUseCaseProvider;
    this.nodeVerificationActionSubjectProvider = nodeVerificationActionSubjectProvider;
  }

  @Override
  public RepairCorruptConfigurationUseCase get() {
    // Every provider is read on each call. If a provider itself builds new objects, as a
    // factory-backed ConfigureRvmnUseCase provider would, each repair use case gets its own copy.
    return newInstance(appStateStoreProvider.get(), errorObservableProvider.get(), configureRvmnUseCaseProvider.get(), nodeControllerProvider.get(), mapBundledVehicleCodeToVendorUseCaseProvider.get(), nodeVerificationActionSubjectProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static RepairCorruptConfigurationUseCase_Factory create(
      Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<Boolean>> errorObservableProvider,
      Provider<ConfigureRvmnUseCase> configureRvmnUseCaseProvider,
      Provider<NodeController> nodeControllerProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider) {
    return new RepairCorruptConfigurationUseCase_Factory(appStateStoreProvider, errorObservableProvider, configureRvmnUseCaseProvider, nodeControllerProvider, mapBundledVehicleCodeToVendorUseCaseProvider, nodeVerificationActionSubjectProvider);
  }

  /**
   * Takes ready-made dependencies in the same order as the constructor and bypasses the providers.
   */
  public static RepairCorruptConfigurationUseCase newInstance(AppStateStore appStateStore,
      Observable<Boolean> errorObservable, ConfigureRvmnUseCase configureRvmnUseCase,
      NodeController nodeController,
      MapBundledVehicleCodeToVendorUseCase mapBundledVehicleCodeToVendorUseCase,
      BehaviorSubject<NodeVerificationAction> nodeVerificationActionSubject) {
    return new RepairCorruptConfigurationUseCase(appStateStore, errorObservable, configureRvmnUseCase, nodeController, mapBundledVehicleCodeToVendorUseCase, nodeVerificationActionSubject);
  }
}
