/*
 * Provides the WinegardService binding by passing a WinegardRestService into
 * ConnectionModule.providesWinegardConnector. get() resolves the rest service from its Provider
 * first and only then calls the module, so any failure while building the rest service surfaces
 * before the module runs.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.winegard.WinegardRestService;
import au.com.valnetor.rvmaster.domain.winegard.WinegardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvidesWinegardConnectorFactory implements Factory<WinegardService> {
  private final ConnectionModule module;

  /**
   * Held as a Provider so the rest service is not built until get() is called; it is asked again
   * on each call.
   */
  private final Provider<WinegardRestService> winegardRestServiceProvider;

  public ConnectionModule_ProvidesWinegardConnectorFactory(
      ConnectionModule module, Provider<WinegardRestService> winegardRestServiceProvider) {
    this.module = module;
    this.winegardRestServiceProvider = winegardRestServiceProvider;
  }

  @Override
  public WinegardService get() {
    return providesWinegardConnector(module, winegardRestServiceProvider.get());
  }

  public static ConnectionModule_ProvidesWinegardConnectorFactory create(
      ConnectionModule module, Provider<WinegardRestService> winegardRestServiceProvider) {
    return new ConnectionModule_ProvidesWinegardConnectorFactory(module, winegardRestServiceProvider);
  }

  public static WinegardService providesWinegardConnector(
      ConnectionModule instance, WinegardRestService restService) {
    // A null service from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWinegardConnector(restService));
  }
}
