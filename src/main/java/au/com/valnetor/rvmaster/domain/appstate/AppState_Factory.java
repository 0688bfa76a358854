/*
 * Assembles AppState values for Dagger from six providers: node state, node metadata, connection
 * state, Bluetooth requirement, a boolean flag, and cached vehicle configuration with metadata.
 * create stores the providers without calling them. get() resolves all six in order and forwards
 * them to newInstance, which invokes the AppState constructor. Each get() produces a new AppState
 * from whatever each provider returns at that moment.
 */
package au.com.valnetor.rvmaster.domain.appstate;

import au.com.valnetor.rvmaster.domain.NodeConnectionState;
import au.com.valnetor.rvmaster.domain.bluetooth.model.BluetoothRequirement;
import au.com.valnetor.rvmaster.domain.model.CachedVehicleConfigurationAndMetadata;
import au.com.valnetor.rvmaster.domain.node.models.NodeMetaState;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppState_Factory implements Factory<AppState> {
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<NodeMetaState> nodeMetaStateProvider;

  private final Provider<NodeConnectionState> nodeConnectionStateProvider;

  private final Provider<BluetoothRequirement> bluetoothRequirementProvider;

  /**
   * This is the only Provider<Boolean> here. get() unboxes its value into the boolean parameter,
   * so a null result throws NullPointerException.
   */
  private final Provider<Boolean> canRequestBluetoothRequirementProvider;

  private final Provider<CachedVehicleConfigurationAndMetadata> cachedModelAndMetadataProvider;

  public AppState_Factory(Provider<NodeState> nodeStateProvider,
      Provider<NodeMetaState> nodeMetaStateProvider,
      Provider<NodeConnectionState> nodeConnectionStateProvider,
      Provider<BluetoothRequirement> bluetoothRequirementProvider,
      Provider<Boolean> canRequestBluetoothRequirementProvider,
      Provider<CachedVehicleConfigurationAndMetadata> cachedModelAndMetadataProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.nodeMetaStateProvider = nodeMetaStateProvider;
    this.nodeConnectionStateProvider = nodeConnectionStateProvider;
    this.bluetoothRequirementProvider = bluetoothRequirementProvider;
    this.canRequestBluetoothRequirementProvider = canRequestBluetoothRequirementProvider;
    this.cachedModelAndMetadataProvider = cachedModelAndMetadataProvider;
  }

  @Override
  public AppState get() {
    // Every provider is consulted anew on each call, so two AppState objects from the same factory
    // can hold different parts if the providers return changing values.
    return newInstance(nodeStateProvider.get(), nodeMetaStateProvider.get(), nodeConnectionStateProvider.get(), bluetoothRequirementProvider.get(), canRequestBluetoothRequirementProvider.get(), cachedModelAndMetadataProvider.get());
  }

  public static AppState_Factory create(Provider<NodeState> nodeStateProvider,
      Provider<NodeMetaState> nodeMetaStateProvider,
      Provider<NodeConnectionState> nodeConnectionStateProvider,
      Provider<BluetoothRequirement> bluetoothRequirementProvider,
      Provider<Boolean> canRequestBluetoothRequirementProvider,
      Provider<CachedVehicleConfigurationAndMetadata> cachedModelAndMetadataProvider) {
    return new AppState_Factory(nodeStateProvider, nodeMetaStateProvider, nodeConnectionStateProvider, bluetoothRequirementProvider, canRequestBluetoothRequirementProvider, cachedModelAndMetadataProvider);
  }

  /**
   * This is used when the six values are already in hand. The argument order must match the
   * AppState constructor, which receives them unchanged.
   */
  public static AppState newInstance(NodeState nodeState, NodeMetaState nodeMetaState,
      NodeConnectionState nodeConnectionState, BluetoothRequirement bluetoothRequirement,
      boolean canRequestBluetoothRequirement,
      CachedVehicleConfigurationAndMetadata cachedModelAndMetadata) {
    return new AppState(nodeState, nodeMetaState, nodeConnectionState, bluetoothRequirement, canRequestBluetoothRequirement, cachedModelAndMetadata);
  }
}
