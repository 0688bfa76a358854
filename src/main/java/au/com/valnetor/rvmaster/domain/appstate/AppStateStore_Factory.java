/*
 * Builds AppStateStore objects for Dagger from a provider of the initial node state and a provider
 * of a configuration repository. get() resolves both providers on each call, node state first, and
 * passes them to newInstance, which calls the store constructor. Every call therefore gives a
 * separate store.
 */
package au.com.valnetor.rvmaster.domain.appstate;

import au.com.valnetor.rvmaster.domain.configuration.ConfigurationRepository;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateStore_Factory implements Factory<AppStateStore> {
  private final Provider<NodeState> initialNodeStateProvider;

  /**
   * This value is passed to AppStateStore as its second constructor argument. It is resolved again
   * on every get() and is not held by this class.
   */
  private final Provider<ConfigurationRepository> configurationStoreProvider;

  public AppStateStore_Factory(Provider<NodeState> initialNodeStateProvider,
      Provider<ConfigurationRepository> configurationStoreProvider) {
    this.initialNodeStateProvider = initialNodeStateProvider;
    this.configurationStoreProvider = configurationStoreProvider;
  }

  @Override
  public AppStateStore get() {
    return newInstance(initialNodeStateProvider.get(), configurationStoreProvider.get());
  }

  public static AppStateStore_Factory create(Provider<NodeState> initialNodeStateProvider,
      Provider<ConfigurationRepository> configurationStoreProvider) {
    return new AppStateStore_Factory(initialNodeStateProvider, configurationStoreProvider);
  }

  public static AppStateStore newInstance(NodeState initialNodeState,
      ConfigurationRepository configurationStore) {
    return new AppStateStore(initialNodeState, configurationStore);
  }
}
