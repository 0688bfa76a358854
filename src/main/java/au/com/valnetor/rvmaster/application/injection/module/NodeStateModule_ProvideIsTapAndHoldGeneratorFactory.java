/*
 * Yields a Boolean by calling NodeStateModule.provideIsTapAndHoldGenerator with the current
 * NodeState each time get runs.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideIsTapAndHoldGeneratorFactory implements Factory<Boolean> {
    private final NodeStateModule module;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideIsTapAndHoldGeneratorFactory(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Boolean get() {
        // The primitive result from the module is boxed here into the Boolean that Factory
        // requires.
        return provideIsTapAndHoldGenerator(this.module, this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideIsTapAndHoldGeneratorFactory create(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideIsTapAndHoldGeneratorFactory(module, nodeStateProvider);
    }

    public static boolean provideIsTapAndHoldGenerator(NodeStateModule instance, NodeState nodeState) {
        // No null check, since the module returns a primitive boolean.
        return instance.provideIsTapAndHoldGenerator(nodeState);
    }
}
