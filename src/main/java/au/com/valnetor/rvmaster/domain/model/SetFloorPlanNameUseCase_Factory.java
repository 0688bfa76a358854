/*
 * Produces SetFloorPlanNameUseCase objects wired to an AppStateStore and an RxJava Observable of
 * NodeState, both pulled from providers on each get() call. create() only records the providers,
 * and newInstance() constructs from the values it is given.
 */
package au.com.valnetor.rvmaster.domain.model;

import au.com.valnetor.rvmaster.domain.appstate.AppStateStore;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SetFloorPlanNameUseCase_Factory implements Factory<SetFloorPlanNameUseCase> {
  private final Provider<AppStateStore> appStateStoreProvider;

  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  /**
   * Providers are stored without being called, so constructing this factory never triggers
   * building the store or the observable.
   */
  public SetFloorPlanNameUseCase_Factory(Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
  }

  @Override
  public SetFloorPlanNameUseCase get() {
    // The Observable reference is passed through as is, and nothing in this factory subscribes to
    // it.
    return newInstance(appStateStoreProvider.get(), nodeStateObservableProvider.get());
  }

  public static SetFloorPlanNameUseCase_Factory create(
      Provider<AppStateStore> appStateStoreProvider,
      Provider<Observable<NodeState>> nodeStateObservableProvider) {
    return new SetFloorPlanNameUseCase_Factory(appStateStoreProvider, nodeStateObservableProvider);
  }

  public static SetFloorPlanNameUseCase newInstance(AppStateStore appStateStore,
      Observable<NodeState> nodeStateObservable) {
    return new SetFloorPlanNameUseCase(appStateStore, nodeStateObservable);
  }
}
