/*
 * Supplies an AnalyticsProtocol to the Dagger graph. On each get it takes the current application
 * Context from its provider and passes it to AnalyticsModule.provideAnalyticsGateway.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import au.com.valnetor.rvmaster.domain.analytics.AnalyticsProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsGatewayFactory implements Factory<AnalyticsProtocol> {
  private final AnalyticsModule module;

  private final Provider<Context> applicationContextProvider;

  public AnalyticsModule_ProvideAnalyticsGatewayFactory(AnalyticsModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AnalyticsProtocol get() {
    // No result is cached here, so every call runs the module method again; any sharing has to
    // come from a scope applied where this factory is used.
    return provideAnalyticsGateway(module, applicationContextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsGatewayFactory create(AnalyticsModule module,
      Provider<Context> applicationContextProvider) {
    return new AnalyticsModule_ProvideAnalyticsGatewayFactory(module, applicationContextProvider);
  }

  /**
   * This static form lets callers run the module method without a factory instance. A null return
   * throws NullPointerException instead of entering the graph.
   */
  public static AnalyticsProtocol provideAnalyticsGateway(AnalyticsModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsGateway(applicationContext));
  }
}
