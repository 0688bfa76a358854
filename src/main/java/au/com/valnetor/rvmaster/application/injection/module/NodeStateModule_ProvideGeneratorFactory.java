/*
 * Produces a Generator by passing the NodeState from its provider to
 * NodeStateModule.provideGenerator; every get call repeats both steps and caches nothing.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.generator.model.Generator;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideGeneratorFactory implements Factory<Generator> {
    private final NodeStateModule module;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideGeneratorFactory(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Generator get() {
        return provideGenerator(this.module, this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideGeneratorFactory create(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideGeneratorFactory(module, nodeStateProvider);
    }

    public static Generator provideGenerator(NodeStateModule instance, NodeState nodeState) {
        // Unlike the Observable factories, the result is returned without a null check, so a null
        // Generator from the module reaches the caller unchanged.
        return instance.provideGenerator(nodeState);
    }
}
