/*
 * Supplies the Observable<List<Inverter>> that NodeStateModule.provideInvertersObservable builds
 * from a NodeState stream and a current NodeState. It has the same type as the stream that the
 * has-inverters factory takes as input. Each get call resolves both providers again and calls the
 * module; no result is kept.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.inverter.model.Inverter;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideInvertersObservableFactory implements Factory<Observable<List<Inverter>>> {
    private final NodeStateModule module;
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideInvertersObservableFactory(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Observable<List<Inverter>> get() {
        // The stream provider is called before the snapshot provider.
        return provideInvertersObservable(this.module, this.nodeStateObservableProvider.get(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideInvertersObservableFactory create(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideInvertersObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
    }

    public static Observable<List<Inverter>> provideInvertersObservable(NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
        // A null Observable from the module becomes a NullPointerException; the items inside the
        // stream are not inspected here.
        return Preconditions.checkNotNullFromProvides(instance.provideInvertersObservable(nodeStateObservable, nodeState));
    }
}
