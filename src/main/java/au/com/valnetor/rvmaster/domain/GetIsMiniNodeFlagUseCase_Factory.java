/*
 * Produces GetIsMiniNodeFlagUseCase objects from a NodeState and a BluetoothDeviceRepository. The
 * constructor and create only keep the two providers. get resolves both and forwards them through
 * newInstance, which can also be called on its own when both objects are already at hand.
 */
package au.com.valnetor.rvmaster.domain;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.saveddevice.BluetoothDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsMiniNodeFlagUseCase_Factory
    implements Factory<GetIsMiniNodeFlagUseCase> {
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

  public GetIsMiniNodeFlagUseCase_Factory(Provider<NodeState> nodeStateProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.bluetoothDeviceRepositoryProvider = bluetoothDeviceRepositoryProvider;
  }

  @Override 
  public GetIsMiniNodeFlagUseCase get() {
    // The node state is fetched before the repository, matching the constructor's parameter order.
    // Each call yields a new use case.
    return newInstance(nodeStateProvider.get(), bluetoothDeviceRepositoryProvider.get());
  }

  public static GetIsMiniNodeFlagUseCase_Factory create(
      Provider<NodeState> nodeStateProvider,
      Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider) {
    return new GetIsMiniNodeFlagUseCase_Factory(nodeStateProvider, bluetoothDeviceRepositoryProvider);
  }

  public static GetIsMiniNodeFlagUseCase newInstance(NodeState nodeState,
      BluetoothDeviceRepository bluetoothDeviceRepository) {
    return new GetIsMiniNodeFlagUseCase(nodeState, bluetoothDeviceRepository);
  }
}
