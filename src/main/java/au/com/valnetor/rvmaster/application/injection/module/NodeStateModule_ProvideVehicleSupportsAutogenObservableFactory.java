/*
 * Supplies an Observable of NullableWrapper<Boolean> by passing a NodeState stream and a single
 * NodeState value, each taken from its own provider, to NodeStateModule. get gathers both inputs
 * and hands them to the static method, which makes the module call and rejects a null result.
 * create and the constructor only store the three collaborators.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvideVehicleSupportsAutogenObservableFactory
    implements Factory<Observable<NullableWrapper<Boolean>>> {
  private final NodeStateModule module;

  private final Provider<Observable<NodeState>> appStateObservableProvider;

  private final Provider<NodeState> appStateProvider;

  public NodeStateModule_ProvideVehicleSupportsAutogenObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> appStateObservableProvider,
      Provider<NodeState> appStateProvider) {
    this.module = module;
    this.appStateObservableProvider = appStateObservableProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Observable<NullableWrapper<Boolean>> get() {
    // The stream provider is asked before the snapshot provider because Java evaluates arguments
    // left to right. Nothing is cached here, so every get call queries both providers again.
    return provideVehicleSupportsAutogenObservable(
        module, appStateObservableProvider.get(), appStateProvider.get());
  }

  public static NodeStateModule_ProvideVehicleSupportsAutogenObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> appStateObservableProvider,
      Provider<NodeState> appStateProvider) {
    return new NodeStateModule_ProvideVehicleSupportsAutogenObservableFactory(
        module, appStateObservableProvider, appStateProvider);
  }

  public static Observable<NullableWrapper<Boolean>> provideVehicleSupportsAutogenObservable(
      NodeStateModule instance,
      Observable<NodeState> appStateObservable,
      NodeState appState) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // path never yields a null Observable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleSupportsAutogenObservable(appStateObservable, appState));
  }
}
