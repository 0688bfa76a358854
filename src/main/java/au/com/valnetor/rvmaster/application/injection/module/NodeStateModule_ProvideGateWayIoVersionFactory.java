/*
 * Supplies an observable of gateway version information, each item wrapped in NullableWrapper, by
 * passing a current NodeState and a NodeState stream to NodeStateModule.provideGateWayIoVersion.
 * Callers build the factory with create or the constructor and then call get when a value is
 * needed. Each get call pulls fresh values from both providers and runs the module method again;
 * the factory keeps no result of its own.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.versioning.model.GatewayVersionInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideGateWayIoVersionFactory
        implements Factory<Observable<NullableWrapper<GatewayVersionInformation>>> {
    private final NodeStateModule module;

    private final Provider<NodeState> nodeStateProvider;

    /**
     * Holds the stream dependency; in get it is resolved after nodeStateProvider, because Java
     * evaluates arguments from left to right.
     */
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;

    public NodeStateModule_ProvideGateWayIoVersionFactory(
            NodeStateModule module,
            Provider<NodeState> nodeStateProvider,
            Provider<Observable<NodeState>> nodeStateObservableProvider) {
        this.module = module;
        this.nodeStateProvider = nodeStateProvider;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
    }

    @Override
    public Observable<NullableWrapper<GatewayVersionInformation>> get() {
        return provideGateWayIoVersion(
                module, nodeStateProvider.get(), nodeStateObservableProvider.get());
    }

    public static NodeStateModule_ProvideGateWayIoVersionFactory create(
            NodeStateModule module,
            Provider<NodeState> nodeStateProvider,
            Provider<Observable<NodeState>> nodeStateObservableProvider) {
        return new NodeStateModule_ProvideGateWayIoVersionFactory(
                module, nodeStateProvider, nodeStateObservableProvider);
    }

    /**
     * Static entry point, so callers can produce the value without building a factory instance.
     */
    public static Observable<NullableWrapper<GatewayVersionInformation>>
    provideGateWayIoVersion(
            NodeStateModule instance,
            NodeState nodeState,
            Observable<NodeState> nodeStateObservable) {
        // If the module method returns null, this throws a NullPointerException instead of handing
        // null to the graph.
        return Preconditions.checkNotNullFromProvides(
                instance.provideGateWayIoVersion(nodeState, nodeStateObservable));
    }
}
