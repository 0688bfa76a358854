/*
 * Builds an Observable of NullableWrapper<Generator> from a NodeState stream and a current
 * NodeState through NodeStateModule.provideGeneratorObservable. Each get call asks the stream
 * provider first and the NodeState provider second, then calls the module again. Whether callers
 * share one stream therefore depends on how those providers and the module scope their values, not
 * on this class.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.generator.model.Generator;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideGeneratorObservableFactory implements Factory<Observable<NullableWrapper<Generator>>> {
    private final NodeStateModule module;
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideGeneratorObservableFactory(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Observable<NullableWrapper<Generator>> get() {
        // Argument order here matches the module signature: the stream comes before the snapshot.
        return provideGeneratorObservable(this.module, this.nodeStateObservableProvider.get(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideGeneratorObservableFactory create(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideGeneratorObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
    }

    public static Observable<NullableWrapper<Generator>> provideGeneratorObservable(NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
        // A null return from the module fails here with a NullPointerException rather than
        // entering the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideGeneratorObservable(nodeStateObservable, nodeState));
    }
}
