/*
 * Builds a FirestoreGatewayCommandsProxy from seven providers: a wall-unit flag, feature toggles,
 * the Firestore reference manager, a gateway connection monitor, a local transport, a node state
 * publisher and an error-state use case. When get() is called it resolves six of them at once. The
 * monitor's provider goes to the proxy wrapped in a Dagger Lazy, so the proxy can be built before
 * any monitor exists. newInstance then runs the proxy's constructor with the arguments in
 * declaration order.
 */
package au.com.valnetor.rvmaster.data.remote.gateway;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;
import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager;
import au.com.valnetor.rvmaster.domain.LocalTransport;
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.domain.remote.gateway.GatewayConnectionMonitor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreGatewayCommandsProxy_Factory implements Factory<FirestoreGatewayCommandsProxy> {
  /**
   * Supplies a boxed Boolean that newInstance takes as a primitive boolean. If this provider
   * returned null, the unboxing in get() would throw a NullPointerException before the proxy is
   * made.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider;

  /**
   * Unlike every other provider here, this one is never called in get(). It is only handed to
   * DoubleCheck.lazy.
   */
  private final Provider<GatewayConnectionMonitor> gatewayConnectionMonitorProvider;

  private final Provider<LocalTransport> localTransportProvider;

  private final Provider<NodeStatePublisher> nodeStatePublisherProvider;

  private final Provider<UpdateErrorStateUseCase> errorStateUseCaseProvider;

  public FirestoreGatewayCommandsProxy_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider,
      Provider<GatewayConnectionMonitor> gatewayConnectionMonitorProvider,
      Provider<LocalTransport> localTransportProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<UpdateErrorStateUseCase> errorStateUseCaseProvider) {
    // Storing the providers resolves nothing, so the factory can be created before any of its
    // dependencies can be built.
    this.isWallUnitProvider = isWallUnitProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.firestoreReferenceManagerProvider = firestoreReferenceManagerProvider;
    this.gatewayConnectionMonitorProvider = gatewayConnectionMonitorProvider;
    this.localTransportProvider = localTransportProvider;
    this.nodeStatePublisherProvider = nodeStatePublisherProvider;
    this.errorStateUseCaseProvider = errorStateUseCaseProvider;
  }

  @Override
  public FirestoreGatewayCommandsProxy get() {
    // DoubleCheck.lazy returns a Lazy that calls the monitor provider the first time its get()
    // runs and returns that cached monitor on later calls. It locks so that concurrent first calls
    // still see one instance. A new Lazy is made on each factory get(), so two proxies never share
    // that cache, even though the monitor binding itself may be shared.
    return newInstance(isWallUnitProvider.get(), featureToggleRepositoryProvider.get(), firestoreReferenceManagerProvider.get(), DoubleCheck.lazy(gatewayConnectionMonitorProvider), localTransportProvider.get(), nodeStatePublisherProvider.get(), errorStateUseCaseProvider.get());
  }

  public static FirestoreGatewayCommandsProxy_Factory create(
      Provider<Boolean> isWallUnitProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider,
      Provider<GatewayConnectionMonitor> gatewayConnectionMonitorProvider,
      Provider<LocalTransport> localTransportProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<UpdateErrorStateUseCase> errorStateUseCaseProvider) {
    return new FirestoreGatewayCommandsProxy_Factory(isWallUnitProvider, featureToggleRepositoryProvider, firestoreReferenceManagerProvider, gatewayConnectionMonitorProvider, localTransportProvider, nodeStatePublisherProvider, errorStateUseCaseProvider);
  }

  /**
   * The Lazy parameter is what lets callers of this method defer the monitor too; passing an
   * already-built monitor requires wrapping it in a Lazy first.
   */
  public static FirestoreGatewayCommandsProxy newInstance(boolean isWallUnit,
      FeatureToggleRepository featureToggleRepository,
      FirestoreReferenceManager firestoreReferenceManager,
      Lazy<GatewayConnectionMonitor> gatewayConnectionMonitor, LocalTransport localTransport,
      NodeStatePublisher nodeStatePublisher, UpdateErrorStateUseCase errorStateUseCase) {
    return new FirestoreGatewayCommandsProxy(isWallUnit, featureToggleRepository, firestoreReferenceManager, gatewayConnectionMonitor, localTransport, nodeStatePublisher, errorStateUseCase);
  }
}
