/*
 * Produces the Observable<List<Voltage>> binding. NodeStateModule receives a NodeState stream and
 * a current NodeState, both pulled from providers at request time. The static
 * provideVoltagesObservable holds the module call and the null guard, and get is a thin bridge
 * that fetches the inputs for it.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.voltage.model.Voltage;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideVoltagesObservableFactory
    implements Factory<Observable<List<Voltage>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideVoltagesObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<Voltage>> get() {
    // No result is kept between calls: each get pulls a stream and a snapshot from the providers,
    // stream first. Whether those are the same objects each time depends on how the providers are
    // bound.
    return provideVoltagesObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideVoltagesObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideVoltagesObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<List<Voltage>> provideVoltagesObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVoltagesObservable(nodeStateObservable, nodeState));
  }
}
