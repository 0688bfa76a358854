/*
 * Answers a Boolean by calling NodeStateModule.provideHasGenerator with the current NodeState on
 * each get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideHasGeneratorFactory implements Factory<Boolean> {
    private final NodeStateModule module;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideHasGeneratorFactory(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Boolean get() {
        // The module returns a primitive boolean, which is boxed here to fit Factory<Boolean>.
        return provideHasGenerator(this.module, this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideHasGeneratorFactory create(NodeStateModule module, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideHasGeneratorFactory(module, nodeStateProvider);
    }

    public static boolean provideHasGenerator(NodeStateModule instance, NodeState nodeState) {
        // No null check is needed, because a primitive boolean cannot be null.
        return instance.provideHasGenerator(nodeState);
    }
}
