/*
 * Supplies an Observable of OutsideTemperatureSensor lists by passing a NodeState stream and a
 * single NodeState to NodeStateModule.provideTemperaturesObservable. The factory only gathers the
 * two inputs, delegates, and rejects a null Observable. It does not touch the lists the stream
 * emits, so an empty or null list element is left to the module's own stream.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.input.analog.temperature.model.OutsideTemperatureSensor;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideTemperaturesObservableFactory implements Factory<Observable<List<OutsideTemperatureSensor>>> {
  private final NodeStateModule module;

  /**
   * Gives the live NodeState stream. It is read lazily inside get().
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Gives one NodeState value, passed after the stream.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideTemperaturesObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<List<OutsideTemperatureSensor>> get() {
    // The stream provider is queried first, then the NodeState provider. No Observable is cached
    // between calls.
    return provideTemperaturesObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideTemperaturesObservableFactory create(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideTemperaturesObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * Static route that get() shares, so both paths apply the same null check.
   */
  public static Observable<List<OutsideTemperatureSensor>> provideTemperaturesObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
    // Only the returned Observable is null-checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideTemperaturesObservable(nodeStateObservable, nodeState));
  }
}
