/*
 * Supplies an Observable<AutoGenConfiguration> by passing NodeStateModule a NodeState stream and a
 * NodeState value from two providers. The work sits in the static
 * providesAutoGenConfigurationObservable, which calls the module and rejects null. get is only the
 * instance entry point that resolves the inputs first.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeStateModule_ProvidesAutoGenConfigurationObservableFactory
    implements Factory<Observable<AutoGenConfiguration>> {
  private final NodeStateModule module;

  /**
   * Provider of the NodeState stream. It is consulted on every get call, so its own binding
   * decides whether the same stream is reused.
   */
  private final Provider<Observable<NodeState>> nodeStateObservableProvider;

  private final Provider<NodeState> nodeStateProvider;

  public NodeStateModule_ProvidesAutoGenConfigurationObservableFactory(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    this.module = module;
    this.nodeStateObservableProvider = nodeStateObservableProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public Observable<AutoGenConfiguration> get() {
    // Stream first, then snapshot, matching the parameter order of the module method; both are
    // fetched afresh each time.
    return providesAutoGenConfigurationObservable(
        module, nodeStateObservableProvider.get(), nodeStateProvider.get());
  }

  public static NodeStateModule_ProvidesAutoGenConfigurationObservableFactory create(
      NodeStateModule module,
      Provider<Observable<NodeState>> nodeStateObservableProvider,
      Provider<NodeState> nodeStateProvider) {
    return new NodeStateModule_ProvidesAutoGenConfigurationObservableFactory(
        module, nodeStateObservableProvider, nodeStateProvider);
  }

  public static Observable<AutoGenConfiguration> providesAutoGenConfigurationObservable(
      NodeStateModule instance,
      Observable<NodeState> nodeStateObservable,
      NodeState nodeState) {
    // A null result from the module turns into a NullPointerException at this point rather than
    // later at the subscriber.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAutoGenConfigurationObservable(nodeStateObservable, nodeState));
  }
}
