/*
 * Supplies a WinegardConnectionRepository to Dagger: get() obtains a WinegardConnectionStore from
 * its provider and hands it to ConnectionModule's providesWinegardConnectionRepository, which
 * returns the repository type. create wires the module and store provider; the static proxy makes
 * the same call with a store already resolved, and both paths reject a null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.store.WinegardConnectionStore;
import au.com.valnetor.rvmaster.domain.winegard.WinegardConnectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesWinegardConnectionRepositoryFactory
    implements Factory<WinegardConnectionRepository> {
  private final ConnectionModule module;

  /**
   * Store source, read on each get(); this class keeps neither the store nor the repository
   * between calls.
   */
  private final Provider<WinegardConnectionStore> winegardConnectionStoreProvider;

  public ConnectionModule_ProvidesWinegardConnectionRepositoryFactory(
      ConnectionModule module, Provider<WinegardConnectionStore> winegardConnectionStoreProvider) {
    this.module = module;
    this.winegardConnectionStoreProvider = winegardConnectionStoreProvider;
  }

  @Override
  public WinegardConnectionRepository get() {
    // A null repository leads to NullPointerException carrying the message below, so the failure
    // shows at injection time.
    return Preconditions.checkNotNull(
        module.providesWinegardConnectionRepository(winegardConnectionStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_ProvidesWinegardConnectionRepositoryFactory create(
      ConnectionModule module, Provider<WinegardConnectionStore> winegardConnectionStoreProvider) {
    return new ConnectionModule_ProvidesWinegardConnectionRepositoryFactory(
        module, winegardConnectionStoreProvider);
  }

  public static WinegardConnectionRepository proxyProvidesWinegardConnectionRepository(
      ConnectionModule instance, WinegardConnectionStore winegardConnectionStore) {
    return Preconditions.checkNotNull(
        instance.providesWinegardConnectionRepository(winegardConnectionStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
