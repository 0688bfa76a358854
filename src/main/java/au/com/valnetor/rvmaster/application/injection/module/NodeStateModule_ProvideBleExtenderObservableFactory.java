/*
 * Supplies an Observable whose items are NullableWrapper<BleExtender>, produced by the module's
 * provideBleExtenderObservable from the NodeState stream and a single NodeState. create stores the
 * module and both providers; get resolves those inputs on each call and hands them to the static
 * method, which performs the module call and rejects a null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.BleExtender.model.BleExtender;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideBleExtenderObservableFactory implements Factory<Observable<NullableWrapper<BleExtender>>> {
  private final NodeStateModule module;

  /**
   * NodeState stream source, supplied to the module as its first argument.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Single NodeState source, a separate binding from the stream, supplied as the second argument.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideBleExtenderObservableFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<NullableWrapper<BleExtender>> get() {
    // Both providers are resolved in argument order on each call, and the module is invoked each
    // time.
    return provideBleExtenderObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideBleExtenderObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideBleExtenderObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<NullableWrapper<BleExtender>> provideBleExtenderObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // The null check covers only the returned Observable; each wrapped BleExtender inside the
    // emitted NullableWrapper items is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideBleExtenderObservable(nodeStateObservable, nodeState));
  }
}
