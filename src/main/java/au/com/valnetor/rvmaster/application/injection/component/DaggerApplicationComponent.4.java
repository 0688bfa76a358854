package au.com.valnetor.rvmaster.application.injection.component;

import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule;
import au.com.valnetor.rvmaster.application.injection.module.ConnectionModule_ProvideDisableNonCloudControlsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideBleSupportedFeaturesObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideMotorLockoutTypeObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideMotorsControlDisabledObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideMotorsObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory;
import au.com.valnetor.rvmaster.application.injection.module.NodeStateModule_ProvidesAutoGenConfigurationObservableFactory;
import au.com.valnetor.rvmaster.data.store.BluetoothDeviceStore;
import au.com.valnetor.rvmaster.data.store.CloudDeviceStore;
import au.com.valnetor.rvmaster.data.store.FeatureToggleStore;
import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration;
import au.com.valnetor.rvmaster.domain.bluetooth.connection.UpdateBluetoothConnectionStateUseCase;
import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType;
import au.com.valnetor.rvmaster.domain.model.BleProtocolSupportedFeatures;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.RefreshOutputStatesUseCase;
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor;
import au.com.valnetor.rvmaster.domain.remote.ClientConnectionObserver;
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final, and every helper below dereferences one, so all must be
   * assigned before any helper runs or it throws NullPointerException.
   */
  private Provider<NodeState> provideNodeStateProvider;

  private Provider<Observable<NodeState>> provideNodeStateObservableProvider;

  private Provider<ClientConnectionObserver> clientConnectionObserverProvider;

  /**
   * The modules are final and shared by every helper, so all node-state and connection streams go
   * through the same module instances.
   */
  private final NodeStateModule nodeStateModule;

  private final ConnectionModule connectionModule;

  private Provider<BluetoothDeviceStore> bluetoothDeviceStoreProvider;

  private Provider<CloudDeviceStore> cloudDeviceStoreProvider;

  private Provider<FeatureToggleStore> featureToggleStoreProvider;

  private Provider<TransportActionable> provideTransportActionUseCaseProvider;

  private Provider<UpdateBluetoothConnectionStateUseCase> updateBluetoothConnectionStateUseCaseProvider;

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map passed is always empty, so injector factories come only from the class-keyed
    // map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private Observable<AutoGenConfiguration> observableOfAutoGenConfiguration() {
    // Both the node-state stream and a snapshot from provideNodeStateProvider are read on every
    // call, so the snapshot reflects that provider at call time. The stream is fetched first.
    return NodeStateModule_ProvidesAutoGenConfigurationObservableFactory.providesAutoGenConfigurationObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private BluetoothConnectionStateObserver bluetoothConnectionStateObserver() {
    // A new observer is constructed on every call. Callers that need one shared instance must keep
    // the result.
    return new BluetoothConnectionStateObserver(updateBluetoothConnectionStateUseCaseProvider.get());
  }

  private Observable<BleProtocolSupportedFeatures> observableOfBleProtocolSupportedFeatures() {
    return NodeStateModule_ProvideBleSupportedFeaturesObservableFactory.provideBleSupportedFeaturesObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private GetDeviceDetailsUseCase getDeviceDetailsUseCase() {
    return new GetDeviceDetailsUseCase(bluetoothDeviceStoreProvider.get(), cloudDeviceStoreProvider.get());
  }

  private Observable<List<Motor>> observableOfListOfMotor() {
    return NodeStateModule_ProvideMotorsObservableFactory.provideMotorsObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private RefreshOutputStatesUseCase refreshOutputStatesUseCase() {
    return new RefreshOutputStatesUseCase(provideTransportActionUseCaseProvider.get());
  }

  // Motors-control-disabled flag.
  private Observable<Boolean> namedObservableOfBoolean() {
    return NodeStateModule_ProvideMotorsControlDisabledObservableFactory.provideMotorsControlDisabledObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  // Slideout-lockout-active flag.
  private Observable<Boolean> namedObservableOfBoolean2() {
    return NodeStateModule_ProvideSlideoutLockoutActiveObservableFactory.provideSlideoutLockoutActiveObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  private Observable<NullableWrapper<MotorLockoutType.LockoutType>> observableOfNullableWrapperOfLockoutType() {
    return NodeStateModule_ProvideMotorLockoutTypeObservableFactory.provideMotorLockoutTypeObservable(nodeStateModule, provideNodeStateObservableProvider.get(), provideNodeStateProvider.get());
  }

  // Disable-non-cloud-controls flag.
  private Observable<Boolean> namedObservableOfBoolean3() {
    // This flag depends only on the client connection observer, not on node state.
    return ConnectionModule_ProvideDisableNonCloudControlsObservableFactory.provideDisableNonCloudControlsObservable(connectionModule, clientConnectionObserverProvider.get());
  }

  // Whether the configuration supports vehicle levelling.
  private boolean namedBoolean() {
    // The result is read fresh on each call and not cached, so a value already returned does not
    // follow later node-state changes.
    return nodeStateModule.provideConfigSupportsVehicleLevelling(provideNodeStateProvider.get());
  }

  private EnabledFeatures enabledFeatures() {
    // A new EnabledFeatures is built per call from the current node state and feature-toggle
    // store.
    return new EnabledFeatures(provideNodeStateProvider.get(), featureToggleStoreProvider.get());
  }
}
