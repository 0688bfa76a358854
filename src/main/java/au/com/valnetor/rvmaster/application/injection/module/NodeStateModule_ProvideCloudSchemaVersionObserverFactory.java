/*
 * Supplies an Observable<String> by handing the NodeState stream from its provider to the module's
 * provideCloudSchemaVersionObserver. Unlike the NodeStateModule factories that take two inputs,
 * this one takes no single NodeState, only the stream. create builds the factory, get resolves the
 * stream when called, and the static method makes the module call and rejects null.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideCloudSchemaVersionObserverFactory implements Factory<Observable<String>> {
  private final NodeStateModule module;

  /**
   * The only input: the NodeState stream, resolved on each get call.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  public NodeStateModule_ProvideCloudSchemaVersionObserverFactory(NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
  }

  @Override
  public Observable<String> get() {
    // Every call repeats the provider lookup and the module call, so this factory keeps no stream
    // of its own.
    return provideCloudSchemaVersionObserver(module, nodeStateObservableProvider.get());
  }

  public static NodeStateModule_ProvideCloudSchemaVersionObserverFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider) {
    return new NodeStateModule_ProvideCloudSchemaVersionObserverFactory(module, nodeStateObservableProvider);
  }

  public static Observable<String> provideCloudSchemaVersionObserver(NodeStateModule instance,
      Observable<NodeState> nodeStateObservable) {
    // NullPointerException is thrown if the module returns null; emitted String values are not
    // checked.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudSchemaVersionObserver(nodeStateObservable));
  }
}
