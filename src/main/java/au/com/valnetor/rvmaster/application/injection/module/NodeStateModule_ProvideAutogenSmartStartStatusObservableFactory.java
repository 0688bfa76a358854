/*
 * Supplies an Observable<AutoGenSmartStartStatus> built by the module's
 * provideAutogenSmartStartStatusObservable from two inputs, the NodeState stream and a single
 * NodeState. The static create builds the factory, get resolves both providers each time it runs,
 * and the static method forwards them in that order and enforces a non-null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.autogen.AutoGenSmartStartStatus;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideAutogenSmartStartStatusObservableFactory implements Factory<Observable<AutoGenSmartStartStatus>> {
  private final NodeStateModule module;

  /**
   * Provider of the NodeState stream; it is looked up on every get, not at construction.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Provider of one NodeState object, resolved independently of the stream provider and passed as
   * the second argument.
   */
  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvideAutogenSmartStartStatusObservableFactory(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<AutoGenSmartStartStatus> get() {
    // The stream provider is read first, then the NodeState provider, then the module is called;
    // nothing is cached between calls.
    return provideAutogenSmartStartStatusObservable(module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvideAutogenSmartStartStatusObservableFactory create(
      NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvideAutogenSmartStartStatusObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<AutoGenSmartStartStatus> provideAutogenSmartStartStatusObservable(
      NodeStateModule instance, Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // A null return from the module raises NullPointerException here, before any subscriber sees
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideAutogenSmartStartStatusObservable(nodeStateObservable, nodeState));
  }
}
