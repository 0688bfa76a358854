/*
 * Produces an Observable<Boolean> through NodeStateModule.provideMotorsControlDisabledObservable,
 * feeding it a NodeState stream and a current NodeState. The get method resolves the stream
 * provider first and the snapshot provider second, then delegates, keeping no state beyond its
 * three fields. The static method allows the same call without a factory instance.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideMotorsControlDisabledObservableFactory implements Factory<Observable<Boolean>> {
    private final NodeStateModule module;
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideMotorsControlDisabledObservableFactory(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Observable<Boolean> get() {
        // Every get call recomputes the Observable from fresh provider values.
        return provideMotorsControlDisabledObservable(this.module, this.nodeStateObservableProvider.get(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideMotorsControlDisabledObservableFactory create(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideMotorsControlDisabledObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
    }

    public static Observable<Boolean> provideMotorsControlDisabledObservable(NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
        // A null return from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideMotorsControlDisabledObservable(nodeStateObservable, nodeState));
    }
}
