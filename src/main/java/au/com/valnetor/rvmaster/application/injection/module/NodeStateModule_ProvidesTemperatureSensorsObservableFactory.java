/*
 * Yields an Observable<List<RvmnSensor.TemperatureSensor>> from NodeStateModule, which receives
 * the NodeState stream and a current NodeState taken from two providers. get resolves the inputs
 * and the static method performs the module call behind a null check. The stored module and
 * providers are final and set only at construction.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvidesTemperatureSensorsObservableFactory
    implements Factory<Observable<List<RvmnSensor.TemperatureSensor>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvidesTemperatureSensorsObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<RvmnSensor.TemperatureSensor>> get() {
    // Every call queries the stream provider and then the snapshot provider. Whether the returned
    // Observable is shared depends on the module and the provider bindings, not on this class.
    return providesTemperatureSensorsObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvidesTemperatureSensorsObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvidesTemperatureSensorsObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<RvmnSensor.TemperatureSensor>> providesTemperatureSensorsObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // Rejects a null Observable with a NullPointerException. An empty sensor list emitted later is
    // not affected by this check.
    return Preconditions.checkNotNullFromProvides(
        instance.providesTemperatureSensorsObservable(nodeStateObservable, nodeState));
  }
}
