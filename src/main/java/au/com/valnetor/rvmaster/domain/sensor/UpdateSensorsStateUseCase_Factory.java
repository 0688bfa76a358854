/*
 * Builds UpdateSensorsStateUseCase objects for Dagger from four Providers: the tire and
 * temperature notification use cases, UpdateErrorStateUseCase and NodeState. Nothing is resolved
 * when the factory is made. get asks each Provider in turn and passes the four results to
 * newInstance, which calls the use case constructor with the same ordering. Both notification
 * dependencies are themselves built by the tire and temperature notification factories when Dagger
 * wires them in.
 */
package au.com.valnetor.rvmaster.domain.sensor;

import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSensorsStateUseCase_Factory implements Factory<UpdateSensorsStateUseCase> {
  private final Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider;

  private final Provider<TempSensorNotificationUseCase> tempSensorNotificationUseCaseProvider;

  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  private final Provider<NodeState> nodeStateProvider;

  /**
   * Stores the Providers only. Any failure in building a dependency, such as a null wall unit flag
   * in a notification use case, surfaces later inside get rather than here.
   */
  public UpdateSensorsStateUseCase_Factory(
      Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider,
      Provider<TempSensorNotificationUseCase> tempSensorNotificationUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    this.tireSensorNotificationUseCaseProvider = tireSensorNotificationUseCaseProvider;
    this.tempSensorNotificationUseCaseProvider = tempSensorNotificationUseCaseProvider;
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public UpdateSensorsStateUseCase get() {
    // Order is tire notification, temperature notification, error state, then node state. If
    // building an earlier dependency throws, the later Providers are not called and no use case is
    // returned.
    return newInstance(tireSensorNotificationUseCaseProvider.get(), tempSensorNotificationUseCaseProvider.get(), updateErrorStateUseCaseProvider.get(), nodeStateProvider.get());
  }

  public static UpdateSensorsStateUseCase_Factory create(
      Provider<TireSensorNotificationUseCase> tireSensorNotificationUseCaseProvider,
      Provider<TempSensorNotificationUseCase> tempSensorNotificationUseCaseProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    return new UpdateSensorsStateUseCase_Factory(tireSensorNotificationUseCaseProvider, tempSensorNotificationUseCaseProvider, updateErrorStateUseCaseProvider, nodeStateProvider);
  }

  /**
   * Lets callers build the use case from existing objects without Providers. The four parameters
   * must keep this order because they map one to one onto the constructor.
   */
  public static UpdateSensorsStateUseCase newInstance(
      TireSensorNotificationUseCase tireSensorNotificationUseCase,
      TempSensorNotificationUseCase tempSensorNotificationUseCase,
      UpdateErrorStateUseCase updateErrorStateUseCase, NodeState nodeState) {
    return new UpdateSensorsStateUseCase(tireSensorNotificationUseCase, tempSensorNotificationUseCase, updateErrorStateUseCase, nodeState);
  }
}
