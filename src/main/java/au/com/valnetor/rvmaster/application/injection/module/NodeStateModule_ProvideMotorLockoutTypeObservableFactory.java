/*
 * Exposes the motor lockout type as an Observable of
 * NullableWrapper<MotorLockoutType.LockoutType>, built by
 * NodeStateModule.provideMotorLockoutTypeObservable from a NodeState stream and a current
 * NodeState. The factory itself adds no logic: it resolves the stream, then the snapshot, then
 * delegates. Nothing is cached, so every get call yields whatever the module returns for those
 * inputs.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.lockout.model.MotorLockoutType;
import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * The element type is the LockoutType nested inside MotorLockoutType, not MotorLockoutType itself.
 */
public final class NodeStateModule_ProvideMotorLockoutTypeObservableFactory implements Factory<Observable<NullableWrapper<MotorLockoutType.LockoutType>>> {
    private final NodeStateModule module;
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideMotorLockoutTypeObservableFactory(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Observable<NullableWrapper<MotorLockoutType.LockoutType>> get() {
        // Both providers are asked again on each call, so successive calls may pass different
        // snapshots.
        return provideMotorLockoutTypeObservable(this.module, this.nodeStateObservableProvider.get(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideMotorLockoutTypeObservableFactory create(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideMotorLockoutTypeObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
    }

    public static Observable<NullableWrapper<MotorLockoutType.LockoutType>> provideMotorLockoutTypeObservable(NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
        // A null Observable from the module is turned into a NullPointerException rather than
        // passed on.
        return Preconditions.checkNotNullFromProvides(instance.provideMotorLockoutTypeObservable(nodeStateObservable, nodeState));
    }
}
