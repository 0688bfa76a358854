/*
 * Provides a List<Light> taken from a single NodeState snapshot through
 * NodeStateModule.provideLights, and evaluates it again on every get call.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideLightsFactory implements Factory<List<Light>> {
    private final NodeStateModule module;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideLightsFactory(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public List<Light> get() {
        // The snapshot is fetched at call time, so the list reflects whatever NodeState the
        // provider holds at that moment.
        return provideLights(this.module, this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideLightsFactory create(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideLightsFactory(module, nodeStateProvider);
    }

    public static List<Light> provideLights(NodeStateModule instance, NodeState nodeState) {
        // A null list from the module throws a NullPointerException; an empty list is returned as
        // it is.
        return Preconditions.checkNotNullFromProvides(instance.provideLights(nodeState));
    }
}
