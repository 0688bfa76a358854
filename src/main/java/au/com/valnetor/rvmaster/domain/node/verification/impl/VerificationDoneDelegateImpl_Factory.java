/*
 * Builds VerificationDoneDelegateImpl objects for Dagger from eight providers. These supply a
 * floor-plan upgrade use case, a Bluetooth connection state observer and updater, an
 * Observable<Boolean> for external flash support, a delay value, an RxJava Scheduler, the app
 * state store and the node state publisher. get() reads each provider once and constructs the
 * delegate through newInstance. The only conversion on that path is the delay, which arrives boxed
 * as a Long and is passed on as a primitive long.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.configuration.UpgradeFloorPlansUseCase;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class VerificationDoneDelegateImpl_Factory implements Factory<VerificationDoneDelegateImpl> {
  /**
   * The field is named upgradeFloorPlanProvider but typed UpgradeFloorPlansUseCase, and
   * newInstance receives it as upgradeFloorPlanUseCase.
   */
  private final Provider<UpgradeFloorPlansUseCase> upgradeFloorPlanProvider;

  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  private final Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider;

  private final Provider<Observable<Boolean>> externalFlashSupportedObservableProvider;

  /**
   * The delay is boxed because Provider needs a reference type; the delegate receives the unboxed
   * long, and no unit or range is checked here.
   */
  private final Provider<Long> delayProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<NodeStatePublisher> nodeStatePublisherProvider;

  public VerificationDoneDelegateImpl_Factory(
      Provider<UpgradeFloorPlansUseCase> upgradeFloorPlanProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<Observable<Boolean>> externalFlashSupportedObservableProvider,
      Provider<Long> delayProvider, Provider<Scheduler> schedulerProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider) {
    this.upgradeFloorPlanProvider = upgradeFloorPlanProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.updateBluetoothConnectionStateUseCaseProvider = updateBluetoothConnectionStateUseCaseProvider;
    this.externalFlashSupportedObservableProvider = externalFlashSupportedObservableProvider;
    this.delayProvider = delayProvider;
    this.schedulerProvider = schedulerProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.nodeStatePublisherProvider = nodeStatePublisherProvider;
  }

  @Override
  public VerificationDoneDelegateImpl get() {
    // delayProvider.get() returns a Long that is auto-unboxed for newInstance's long parameter, so
    // a provider returning null throws NullPointerException here before the delegate is built. For
    // example, a provider yielding Long.valueOf(250) reaches the constructor as 250L.
    return newInstance(upgradeFloorPlanProvider.get(), bluetoothConnectionStateObserverProvider.get(), updateBluetoothConnectionStateUseCaseProvider.get(), externalFlashSupportedObservableProvider.get(), delayProvider.get(), schedulerProvider.get(), appStateStoreProvider.get(), nodeStatePublisherProvider.get());
  }

  public static VerificationDoneDelegateImpl_Factory create(
      Provider<UpgradeFloorPlansUseCase> upgradeFloorPlanProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider,
      Provider<Observable<Boolean>> externalFlashSupportedObservableProvider,
      Provider<Long> delayProvider, Provider<Scheduler> schedulerProvider,
      Provider<AppStateStore> appStateStoreProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider) {
    return new VerificationDoneDelegateImpl_Factory(upgradeFloorPlanProvider, bluetoothConnectionStateObserverProvider, updateBluetoothConnectionStateUseCaseProvider, externalFlashSupportedObservableProvider, delayProvider, schedulerProvider, appStateStoreProvider, nodeStatePublisherProvider);
  }

  /**
   * Takes delay as a primitive, so direct callers cannot pass null and need no Provider.
   * Parameters follow the constructor's order, with delay and scheduler in fifth and sixth place.
   */
  public static VerificationDoneDelegateImpl newInstance(
      UpgradeFloorPlansUseCase upgradeFloorPlanUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      UpdateBluetoothConnectionStateUseCase updateBluetoothConnectionStateUseCase,
      Observable<Boolean> externalFlashSupportedObservable, long delay, Scheduler scheduler,
      AppStateStore appStateStore, NodeStatePublisher nodeStatePublisher) {
    return new VerificationDoneDelegateImpl(upgradeFloorPlanUseCase, bluetoothConnectionStateObserver, updateBluetoothConnectionStateUseCase, externalFlashSupportedObservable, delay, scheduler, appStateStore, nodeStatePublisher);
  }
}
