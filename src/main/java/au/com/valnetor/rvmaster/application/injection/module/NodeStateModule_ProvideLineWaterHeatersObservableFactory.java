/*
 * Exposes line water heater data to the graph as an Observable of
 * NullableWrapper<LineWaterHeaters>, built by NodeStateModule.provideLineWaterHeatersObservable
 * from a NodeState stream and a current NodeState. Only the returned Observable is checked for
 * null; what each emitted wrapper holds is left to the module. Each get call resolves both
 * providers again and runs the module method anew.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.output.onoff.water.heaters.line.model.LineWaterHeaters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideLineWaterHeatersObservableFactory implements Factory<Observable<NullableWrapper<LineWaterHeaters>>> {
    private final NodeStateModule module;
    private final Provider<Observable<NodeState>> nodeStateObservableProvider;
    private final Provider<NodeState> nodeStateProvider;

    public NodeStateModule_ProvideLineWaterHeatersObservableFactory(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        this.module = module;
        this.nodeStateObservableProvider = nodeStateObservableProvider;
        this.nodeStateProvider = nodeStateProvider;
    }

    @Override
    public Observable<NullableWrapper<LineWaterHeaters>> get() {
        // Arguments go stream first, then snapshot, in the same order as the fields and the module
        // signature.
        return provideLineWaterHeatersObservable(this.module, this.nodeStateObservableProvider.get(), this.nodeStateProvider.get());
    }

    public static NodeStateModule_ProvideLineWaterHeatersObservableFactory create(NodeStateModule module, Provider<Observable<NodeState>> nodeStateObservableProvider, Provider<NodeState> nodeStateProvider) {
        return new NodeStateModule_ProvideLineWaterHeatersObservableFactory(module, nodeStateObservableProvider, nodeStateProvider);
    }

    public static Observable<NullableWrapper<LineWaterHeaters>> provideLineWaterHeatersObservable(NodeStateModule instance, Observable<NodeState> nodeStateObservable, NodeState nodeState) {
        // A null return from the module throws a NullPointerException here, so consumers never
        // receive a null Observable from this binding.
        return Preconditions.checkNotNullFromProvides(instance.provideLineWaterHeatersObservable(nodeStateObservable, nodeState));
    }
}
