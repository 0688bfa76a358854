/*
 * Assembles ClearGatewayVersionInformationUseCase from a Bluetooth connection-state observer, the
 * app configuration and the node state. The three providers are held unresolved until get, which
 * reads each one once and passes the results through newInstance to the use case constructor.
 * There are two paths to the same constructor call: the static create followed by get, or
 * newInstance called directly with ready objects.
 */
package au.com.valnetor.rvmaster.domain;

import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearGatewayVersionInformationUseCase_Factory implements Factory<ClearGatewayVersionInformationUseCase> {
  private final Provider<BluetoothConnectionStateObserver> connectionObservableProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<NodeState> nodeStateProvider;

  public ClearGatewayVersionInformationUseCase_Factory(
      Provider<BluetoothConnectionStateObserver> connectionObservableProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<NodeState> nodeStateProvider) {
    this.connectionObservableProvider = connectionObservableProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override 
  public ClearGatewayVersionInformationUseCase get() {
    // Each call builds a new use case from whatever the three providers return at that moment,
    // passed in connection, configuration and node-state order.
    return newInstance(connectionObservableProvider.get(), appConfigurationProvider.get(), nodeStateProvider.get());
  }

  public static ClearGatewayVersionInformationUseCase_Factory create(
      Provider<BluetoothConnectionStateObserver> connectionObservableProvider,
      Provider<AppConfiguration> appConfigurationProvider, Provider<NodeState> nodeStateProvider) {
    return new ClearGatewayVersionInformationUseCase_Factory(connectionObservableProvider, appConfigurationProvider, nodeStateProvider);
  }

  public static ClearGatewayVersionInformationUseCase newInstance(
      BluetoothConnectionStateObserver connectionObservable, AppConfiguration appConfiguration,
      NodeState nodeState) {
    return new ClearGatewayVersionInformationUseCase(connectionObservable, appConfiguration, nodeState);
  }
}
