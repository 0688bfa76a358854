/*
 * Computes a Boolean from a configuration flag and the current NodeState by calling
 * NodeStateModule.provideHasMotorSettings on each get.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateModule_ProvideHasMotorSettingsFactory implements Factory<Boolean> {
    private final NodeStateModule module;
    /**
     * Supplies a boxed flag that get unboxes; if this provider yields a null Boolean, the
     * booleanValue call throws a NullPointerException.
     */
    private final Provider<Boolean> configSupportsVehicleLevellingProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideHasMotorSettingsFactory(NodeStateModule module, Provider<Boolean> configSupportsVehicleLevellingProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.configSupportsVehicleLevellingProvider = configSupportsVehicleLevellingProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Boolean get() {
        // The flag is read before the NodeState, following argument order, and the primitive
        // result is boxed back into a Boolean.
        return provideHasMotorSettings(this.module, this.configSupportsVehicleLevellingProvider.get().booleanValue(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideHasMotorSettingsFactory create(NodeStateModule module, Provider<Boolean> configSupportsVehicleLevellingProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideHasMotorSettingsFactory(module, configSupportsVehicleLevellingProvider, nodeStateProvider);
    }

    /**
     * Takes the flag as a primitive, so callers of this static path must unbox it themselves
     * before calling.
     */
    public static boolean provideHasMotorSettings(NodeStateModule instance, boolean configSupportsVehicleLeveling, NodeState nodeState) {
        return instance.provideHasMotorSettings(configSupportsVehicleLeveling, nodeState);
    }
}
