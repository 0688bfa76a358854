/*
 * Builds BaseActivityViewModel objects for Dagger from thirteen providers: two booleans, three use
 * cases, an error observer, five Observable streams, a PublishProcessor and the app state store.
 * The constructor and create only store the providers, and nothing is resolved until get is
 * called. get pulls one value from each provider and passes them to newInstance in a fixed order.
 * newInstance is the only place where those values are mapped onto the view model's constructor,
 * so the parameter order of all four methods must stay in step with that constructor.
 */
package au.com.valnetor.rvmaster.presentation.common;

import au.com.valnetor.rvmaster.domain.DimScreenUseCase;
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirementResult;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothSetupFailureCause;
import au.com.valnetor.rvmaster.domain.configuration.model.VehicleCodeValidity;
import au.com.valnetor.rvmaster.domain.node.ResetNodeUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeRunningState;
import au.com.valnetor.rvmaster.domain.pairing.UnpairUseCase;
import au.com.valnetor.rvmaster.domain.versioning.model.TransportVersionState;
import au.com.valnetor.rvmaster.presentation.exception.ErrorStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  /**
   * This field and canConfigureProvider share the type Provider<Boolean>, so only their position
   * in each argument list tells them apart, and swapping them would still compile.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<DimScreenUseCase> dimScreenUseCaseProvider;

  private final Provider<UnpairUseCase> unpairUseCaseProvider;

  private final Provider<ErrorStateObserver> errorStateObserverProvider;

  private final Provider<Observable<TransportVersionState>> transportVersionStateObserverProvider;

  private final Provider<Observable<NodeRunningState>> nodeRunningStateObservableProvider;

  private final Provider<ResetNodeUseCase> resetNodeUseCaseProvider;

  /**
   * Paired with the publisher below: one supplies an Observable of requirements and the other a
   * PublishProcessor typed on the result, so the view model receives both a stream it can read and
   * a processor it can emit into.
   */
  private final Provider<Observable<BluetoothRequirement>>
      bluetoothRequirementObservableProvider;

  private final Provider<PublishProcessor<BluetoothRequirementResult>>
      bluetoothRequirementResultPublisherProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<Observable<BluetoothSetupFailureCause>>
      bluetoothSetupFailureObservableProvider;

  private final Provider<Observable<VehicleCodeValidity>> vehicleValidityObservableProvider;

  /**
   * Unboxed when get passes it to newInstance's boolean parameter, so a null from this provider
   * would throw a NullPointerException inside get.
   */
  private final Provider<Boolean> canConfigureProvider;

  /**
   * Only stores each provider without calling it, so building the factory has no side effects and
   * does not need any dependency to be available yet.
   */
  public BaseActivityViewModel_Factory(
      Provider<Boolean> isWallUnitProvider,
      Provider<DimScreenUseCase> dimScreenUseCaseProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<TransportVersionState>> transportVersionStateObserverProvider,
      Provider<Observable<NodeRunningState>> nodeRunningStateObservableProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<Observable<BluetoothRequirement>> bluetoothRequirementObservableProvider,
      Provider<PublishProcessor<BluetoothRequirementResult>>
          bluetoothRequirementResultPublisherProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<BluetoothSetupFailureCause>>
          bluetoothSetupFailureObservableProvider,
      Provider<Observable<VehicleCodeValidity>> vehicleValidityObservableProvider,
      Provider<Boolean> canConfigureProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.dimScreenUseCaseProvider = dimScreenUseCaseProvider;
    this.unpairUseCaseProvider = unpairUseCaseProvider;
    this.errorStateObserverProvider = errorStateObserverProvider;
    this.transportVersionStateObserverProvider = transportVersionStateObserverProvider;
    this.nodeRunningStateObservableProvider = nodeRunningStateObservableProvider;
    this.resetNodeUseCaseProvider = resetNodeUseCaseProvider;
    this.bluetoothRequirementObservableProvider = bluetoothRequirementObservableProvider;
    this.bluetoothRequirementResultPublisherProvider =
        bluetoothRequirementResultPublisherProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.bluetoothSetupFailureObservableProvider = bluetoothSetupFailureObservableProvider;
    this.vehicleValidityObservableProvider = vehicleValidityObservableProvider;
    this.canConfigureProvider = canConfigureProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    // Calls every provider once per get, in field order, so whether two view models share an
    // Observable, processor or use case depends only on what each provider returns. Both Boolean
    // values are unboxed at this point.
    return newInstance(
        isWallUnitProvider.get(),
        dimScreenUseCaseProvider.get(),
        unpairUseCaseProvider.get(),
        errorStateObserverProvider.get(),
        transportVersionStateObserverProvider.get(),
        nodeRunningStateObservableProvider.get(),
        resetNodeUseCaseProvider.get(),
        bluetoothRequirementObservableProvider.get(),
        bluetoothRequirementResultPublisherProvider.get(),
        appStateStoreProvider.get(),
        bluetoothSetupFailureObservableProvider.get(),
        vehicleValidityObservableProvider.get(),
        canConfigureProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static BaseActivityViewModel_Factory create(
      Provider<Boolean> isWallUnitProvider,
      Provider<DimScreenUseCase> dimScreenUseCaseProvider,
      Provider<UnpairUseCase> unpairUseCaseProvider,
      Provider<ErrorStateObserver> errorStateObserverProvider,
      Provider<Observable<TransportVersionState>> transportVersionStateObserverProvider,
      Provider<Observable<NodeRunningState>> nodeRunningStateObservableProvider,
      Provider<ResetNodeUseCase> resetNodeUseCaseProvider,
      Provider<Observable<BluetoothRequirement>> bluetoothRequirementObservableProvider,
      Provider<PublishProcessor<BluetoothRequirementResult>>
          bluetoothRequirementResultPublisherProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<BluetoothSetupFailureCause>>
          bluetoothSetupFailureObservableProvider,
      Provider<Observable<VehicleCodeValidity>> vehicleValidityObservableProvider,
      Provider<Boolean> canConfigureProvider) {
    return new BaseActivityViewModel_Factory(
        isWallUnitProvider,
        dimScreenUseCaseProvider,
        unpairUseCaseProvider,
        errorStateObserverProvider,
        transportVersionStateObserverProvider,
        nodeRunningStateObservableProvider,
        resetNodeUseCaseProvider,
        bluetoothRequirementObservableProvider,
        bluetoothRequirementResultPublisherProvider,
        appStateStoreProvider,
        bluetoothSetupFailureObservableProvider,
        vehicleValidityObservableProvider,
        canConfigureProvider);
  }

  /**
   * Creates the view model directly from values that are already resolved, without touching any
   * provider, for callers that already hold the dependencies.
   */
  public static BaseActivityViewModel newInstance(
      boolean isWallUnit,
      DimScreenUseCase dimScreenUseCase,
      UnpairUseCase unpairUseCase,
      ErrorStateObserver errorStateObserver,
      Observable<TransportVersionState> transportVersionStateObservable,
      Observable<NodeRunningState> nodeRunningStateObservable,
      ResetNodeUseCase resetNodeUseCase,
      Observable<BluetoothRequirement> bluetoothRequirementObservable,
      PublishProcessor<BluetoothRequirementResult> bluetoothRequirementResultPublisher,
      AppStateStore appStateStore,
      Observable<BluetoothSetupFailureCause> bluetoothSetupFailureObservable,
      Observable<VehicleCodeValidity> vehicleValidityObservable,
      boolean canConfigure) {
    // The order must match the view model constructor. The five Observables differ by type
    // argument, so the compiler checks them, but isWallUnit and canConfigure are both boolean and
    // would not be caught if swapped.
    return new BaseActivityViewModel(
        isWallUnit,
        dimScreenUseCase,
        unpairUseCase,
        errorStateObserver,
        transportVersionStateObservable,
        nodeRunningStateObservable,
        resetNodeUseCase,
        bluetoothRequirementObservable,
        bluetoothRequirementResultPublisher,
        appStateStore,
        bluetoothSetupFailureObservable,
        vehicleValidityObservable,
        canConfigure);
  }
}
