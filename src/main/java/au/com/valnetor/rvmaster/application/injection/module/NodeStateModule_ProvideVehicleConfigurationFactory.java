/*
 * Supplies VehicleConfiguration by passing a String from the graph to
 * NodeStateModule.provideVehicleConfiguration. Unlike every other factory in this package, it
 * returns the module's result without checkNotNullFromProvides.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.configuration.VehicleConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideVehicleConfigurationFactory implements Factory<VehicleConfiguration> {
  private final NodeStateModule module;

  /**
   * The only input. It is read when get() runs, not at construction.
   */
  private final Provider<String> jsonStringProvider;

  public NodeStateModule_ProvideVehicleConfigurationFactory(NodeStateModule module,
      Provider<String> jsonStringProvider) {
    this.module = module;
    this.jsonStringProvider = jsonStringProvider;
  }

  @Override
  public VehicleConfiguration get() {
    // Each call fetches the String again and reruns the module method.
    return provideVehicleConfiguration(module, jsonStringProvider.get());
  }

  public static NodeStateModule_ProvideVehicleConfigurationFactory create(NodeStateModule module,
      Provider<String> jsonStringProvider) {
    return new NodeStateModule_ProvideVehicleConfigurationFactory(module, jsonStringProvider);
  }

  public static VehicleConfiguration provideVehicleConfiguration(NodeStateModule instance,
      String jsonString) {
    // With no null check here, a null returned by the module reaches the caller as is.
    return instance.provideVehicleConfiguration(jsonString);
  }
}
