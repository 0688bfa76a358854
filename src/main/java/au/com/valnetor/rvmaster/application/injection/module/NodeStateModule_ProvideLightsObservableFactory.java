/*
 * Supplies an Observable<List<Light>> from NodeStateModule.provideLightsObservable, which receives
 * a NodeState stream and a current NodeState. It is the stream counterpart of the lights list
 * factory: that factory reads only a snapshot, while this one also passes in the stream. Each get
 * call resolves both providers again.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideLightsObservableFactory implements Factory<Observable<List<Light>>> {
    private final NodeStateModule module;
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideLightsObservableFactory(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Observable<List<Light>> get() {
        // The stream provider is resolved before the snapshot provider, matching the module's
        // parameter order.
        return provideLightsObservable(this.module, this.nodeStateObservableProvider.get(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideLightsObservableFactory create(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideLightsObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
    }

    public static Observable<List<Light>> provideLightsObservable(NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
        // A null Observable from the module throws a NullPointerException instead of reaching
        // subscribers.
        return Preconditions.checkNotNullFromProvides(instance.provideLightsObservable(nodeStateObservable, nodeState));
    }
}
