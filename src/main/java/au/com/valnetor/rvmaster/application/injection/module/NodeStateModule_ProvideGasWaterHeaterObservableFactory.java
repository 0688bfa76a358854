/*
 * Supplies an Observable of NullableWrapper around GasWaterHeater, built by
 * NodeStateModule.provideGasWaterHeaterObservable from the node-state stream and the current node
 * state. get() resolves both providers and delegates to the static helper, which throws if the
 * module returns null. RxJava 2 streams cannot emit null items, so the wrapper, not a null item,
 * carries the element type.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.gas.model.GasWaterHeater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Items are wrappers, so subscribers unwrap each one; only a null stream is rejected.
 */
public final class NodeStateModule_ProvideGasWaterHeaterObservableFactory implements Factory<Observable<NullableWrapper<GasWaterHeater>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideGasWaterHeaterObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Nothing is stored between calls: the stream provider is asked first, then the current-state
   * provider, and the module is invoked again each time.
   */
  @Override
  public Observable<NullableWrapper<GasWaterHeater>> get() {
    return provideGasWaterHeaterObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideGasWaterHeaterObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideGasWaterHeaterObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * always receive a stream object.
   */
  public static Observable<NullableWrapper<GasWaterHeater>> provideGasWaterHeaterObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideGasWaterHeaterObservable(nodeStateObservable, currentNodeState));
  }
}
