/*
 * Provides an Observable<List<RvmnSensor.PropaneSensor>> by handing NodeStateModule the NodeState
 * stream and a current NodeState, both drawn from providers. get gathers these inputs and defers
 * to the static method, which calls the module and rejects a null return. create and the
 * constructor do nothing beyond storing the module and the two providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.sensor.model.RvmnSensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvidesPropaneSensorsObservableFactory
    implements Factory<Observable<List<RvmnSensor.PropaneSensor>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvidesPropaneSensorsObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<RvmnSensor.PropaneSensor>> get() {
    // Each call resolves both providers in argument order (stream, then snapshot); no result is
    // held between calls.
    return providesPropaneSensorsObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvidesPropaneSensorsObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvidesPropaneSensorsObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<RvmnSensor.PropaneSensor>> providesPropaneSensorsObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result. The list
    // inside the emitted items is not inspected here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPropaneSensorsObservable(nodeStateObservable, nodeState));
  }
}
