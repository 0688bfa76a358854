/*
 * Supplies an Observable of Motor lists by fetching a NodeState stream and a single NodeState from
 * two providers and passing both to NodeStateModule.provideMotorsObservable. Both the instance
 * route (get()) and the static route (provideMotorsObservable) end in the same static method, so
 * the non-null check applies to either.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideMotorsObservableFactory implements Factory<Observable<List<Motor>>> {
  private final NodeStateModule module;

  /**
   * Gives the live NodeState stream, while nodeStateProvider gives one NodeState value; the module
   * method receives both together.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideMotorsObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<Motor>> get() {
    // Java evaluates arguments left to right, so the stream provider is queried before the
    // NodeState provider. This class keeps no result, so each call runs the module method again.
    return provideMotorsObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideMotorsObservableFactory create(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideMotorsObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<Motor>> provideMotorsObservable(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorsObservable(nodeStateObservable, nodeState));
  }
}
