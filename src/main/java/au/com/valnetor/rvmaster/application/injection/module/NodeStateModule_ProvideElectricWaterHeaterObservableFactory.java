/*
 * Supplies an Observable of NullableWrapper around ElectricWaterHeater, built by
 * NodeStateModule.provideElectricWaterHeaterObservable from the node-state stream and the current
 * node state. get() resolves both providers and passes them through the static helper, which
 * null-checks the module's result. RxJava 2 streams cannot emit null items, so the wrapper, not a
 * null item, carries the element type.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.electric.model.ElectricWaterHeater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * The element type is a wrapper, so subscribers unwrap each item themselves; a null stream is
 * still rejected by the helper.
 */
public final class NodeStateModule_ProvideElectricWaterHeaterObservableFactory implements Factory<Observable<NullableWrapper<ElectricWaterHeater>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideElectricWaterHeaterObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  /**
   * Keeps no state between calls: the stream provider is asked first, then the current-state
   * provider, and the module builds a new result each time.
   */
  @Override
  public Observable<NullableWrapper<ElectricWaterHeater>> get() {
    return provideElectricWaterHeaterObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideElectricWaterHeaterObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideElectricWaterHeaterObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * always get a stream object.
   */
  public static Observable<NullableWrapper<ElectricWaterHeater>> provideElectricWaterHeaterObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState currentNodeState) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectricWaterHeaterObservable(nodeStateObservable, currentNodeState));
  }
}
