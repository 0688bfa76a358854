/*
 * Derives an Observable<Boolean> from the inverter list stream by passing that stream to
 * NodeStateModule.provideHasInvertersObservable. This factory needs no NodeState; its only input
 * is the Observable<List<Inverter>> that another binding supplies.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.inverter.model.Inverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class NodeStateModule_ProvideHasInvertersObservableFactory implements Factory<Observable<Boolean>> {
    private final NodeStateModule module;
    private final Provider<Observable<List<Inverter>>> invertersObservableProvider;

    public NodeStateModule_ProvideHasInvertersObservableFactory(NodeStateModule module, Provider<Observable<List<Inverter>>> invertersObservableProvider) {
        this.module = module;
        this.invertersObservableProvider = invertersObservableProvider;
    }

    @Override
    public Observable<Boolean> get() {
        // The inverter stream is requested from its provider on every get, and the result is never
        // stored.
        return provideHasInvertersObservable(this.module, this.invertersObservableProvider.get());
    }

    public static NodeStateModule_ProvideHasInvertersObservableFactory create(NodeStateModule module, Provider<Observable<List<Inverter>>> invertersObservableProvider) {
        return new NodeStateModule_ProvideHasInvertersObservableFactory(module, invertersObservableProvider);
    }

    public static Observable<Boolean> provideHasInvertersObservable(NodeStateModule instance, Observable<List<Inverter>> invertersObservable) {
        // A null return from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideHasInvertersObservable(invertersObservable));
    }
}
