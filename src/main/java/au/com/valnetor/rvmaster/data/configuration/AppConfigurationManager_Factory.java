/*
 * Assembles AppConfigurationManager objects from seven dependencies. The constructor and create()
 * only store providers. get() resolves six of them at once but passes NodeState as a Lazy, so the
 * NodeState provider is not touched until the manager first asks for it. newInstance is the one
 * place that calls the manager's constructor, and both get() and outside callers with ready-made
 * values go through it.
 */
package au.com.valnetor.rvmaster.data.configuration;

import android.content.Context;

import au.com.valnetor.rvmaster.domain.configuration.MapBundledVehicleCodeToVendorUseCase;
import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;
import au.com.valnetor.rvmaster.domain.node.NodeStatePublisher;
import au.com.valnetor.rvmaster.domain.node.NodeStateRepository;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class AppConfigurationManager_Factory implements Factory<AppConfigurationManager> {
  private final Provider<Context> contextProvider;

  /**
   * Provider for the PublishProcessor handed to the manager; the factory passes on whatever
   * processor it returns without subscribing or emitting.
   */
  private final Provider<PublishProcessor<ConfigurationChangeEvent>> configurationChangePublisherProvider;

  private final Provider<NodeStatePublisher> nodeStatePublisherProvider;

  private final Provider<NodeStateRepository> nodeStateRepositoryProvider;

  /**
   * Held as a plain Provider but never called directly in get(); it is wrapped by DoubleCheck.lazy
   * so that resolution is deferred.
   */
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider;

  public AppConfigurationManager_Factory(Provider<Context> contextProvider,
      Provider<PublishProcessor<ConfigurationChangeEvent>> configurationChangePublisherProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<NodeStateRepository> nodeStateRepositoryProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.configurationChangePublisherProvider = configurationChangePublisherProvider;
    this.nodeStatePublisherProvider = nodeStatePublisherProvider;
    this.nodeStateRepositoryProvider = nodeStateRepositoryProvider;
    this.nodeStateProvider = nodeStateProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.mapBundledVehicleCodeToVendorUseCaseProvider = mapBundledVehicleCodeToVendorUseCaseProvider;
  }

  @Override
  public AppConfigurationManager get() {
    // DoubleCheck.lazy makes a new Lazy on each get() call. Its first get() calls
    // nodeStateProvider once and caches the result, and later calls return that same value. Each
    // manager therefore sees a single NodeState, while two managers may see different ones. The
    // other six providers are resolved left to right before the manager exists.
    return newInstance(contextProvider.get(), configurationChangePublisherProvider.get(), nodeStatePublisherProvider.get(), nodeStateRepositoryProvider.get(), DoubleCheck.lazy(nodeStateProvider), userSelectionRepositoryProvider.get(), mapBundledVehicleCodeToVendorUseCaseProvider.get());
  }

  public static AppConfigurationManager_Factory create(Provider<Context> contextProvider,
      Provider<PublishProcessor<ConfigurationChangeEvent>> configurationChangePublisherProvider,
      Provider<NodeStatePublisher> nodeStatePublisherProvider,
      Provider<NodeStateRepository> nodeStateRepositoryProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<MapBundledVehicleCodeToVendorUseCase> mapBundledVehicleCodeToVendorUseCaseProvider) {
    // Only forwards to the constructor; the arguments must stay in the constructor's parameter
    // order.
    return new AppConfigurationManager_Factory(contextProvider, configurationChangePublisherProvider, nodeStatePublisherProvider, nodeStateRepositoryProvider, nodeStateProvider, userSelectionRepositoryProvider, mapBundledVehicleCodeToVendorUseCaseProvider);
  }

  /**
   * Takes Lazy<NodeState> rather than NodeState, so a caller outside Dagger must wrap its value,
   * for example with DoubleCheck.lazy around a provider.
   */
  public static AppConfigurationManager newInstance(Context context,
      PublishProcessor<ConfigurationChangeEvent> configurationChangePublisher,
      NodeStatePublisher nodeStatePublisher, NodeStateRepository nodeStateRepository,
      Lazy<NodeState> nodeStateLazy, UserSelectionRepository userSelectionRepository,
      MapBundledVehicleCodeToVendorUseCase mapBundledVehicleCodeToVendorUseCase) {
    return new AppConfigurationManager(context, configurationChangePublisher, nodeStatePublisher, nodeStateRepository, nodeStateLazy, userSelectionRepository, mapBundledVehicleCodeToVendorUseCase);
  }
}
