/*
 * Turns a NodeState stream plus a current NodeState into an Observable<Boolean> through
 * NodeStateModule.provideGoPowerSupportedObservable. On each call, get fetches the stream, then
 * the snapshot, and delegates. Between calls the factory holds only the module and the two
 * providers.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideGoPowerSupportedObservableFactory implements Factory<Observable<Boolean>> {
    private final NodeStateModule module;
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideGoPowerSupportedObservableFactory(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Observable<Boolean> get() {
        // Both providers are resolved again on every call, so each get can receive a different
        // snapshot.
        return provideGoPowerSupportedObservable(this.module, this.nodeStateObservableProvider.get(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideGoPowerSupportedObservableFactory create(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideGoPowerSupportedObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
    }

    /**
     * Usable without a factory instance; a null Observable from the module ends in a
     * NullPointerException.
     */
    public static Observable<Boolean> provideGoPowerSupportedObservable(NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoPowerSupportedObservable(nodeStateObservable, nodeState));
    }
}
