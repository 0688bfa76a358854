/*
 * Supplies an Observable<List<RvmnSensor.TireSensor>> by passing NodeStateModule a NodeState
 * stream and a NodeState value, each resolved from a provider when get runs. The static method
 * makes the module call and refuses null, and get only gathers its arguments. The constructor and
 * create store the three collaborators and do no other work.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvidesTireSensorsObservableFactory
    implements Factory<Observable<List<RvmnSensor.TireSensor>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvidesTireSensorsObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<RvmnSensor.TireSensor>> get() {
    // The stream provider is asked first and the snapshot provider second, both anew each call,
    // since no result is stored.
    return providesTireSensorsObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvidesTireSensorsObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvidesTireSensorsObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<RvmnSensor.TireSensor>> providesTireSensorsObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException so the
    // requester never receives a null Observable.
    return Preconditions.checkNotNullFromProvides(
        instance.providesTireSensorsObservable(nodeStateObservable, nodeState));
  }
}
