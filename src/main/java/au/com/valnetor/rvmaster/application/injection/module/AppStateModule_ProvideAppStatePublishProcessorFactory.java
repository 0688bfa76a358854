/*
 * Hands out the module's PublishProcessor of AppState and rejects a null with a
 * NullPointerException. The class keeps no cache of its own, so whether repeated get calls share
 * one processor depends on the module method and on any scoping applied around this factory.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideAppStatePublishProcessor()}
 */
public final class AppStateModule_ProvideAppStatePublishProcessorFactory
    implements Factory<PublishProcessor<AppState>> {
  private final AppStateModule module;

  public AppStateModule_ProvideAppStatePublishProcessorFactory(AppStateModule module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<AppState> get() {
    return Preconditions.checkNotNull(
        module.provideAppStatePublishProcessor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppStateModule_ProvideAppStatePublishProcessorFactory create(AppStateModule module) {
    return new AppStateModule_ProvideAppStatePublishProcessorFactory(module);
  }

  /** Proxies {@link AppStateModule#provideAppStatePublishProcessor()}. */
  public static PublishProcessor<AppState> proxyProvideAppStatePublishProcessor(
      AppStateModule instance) {
    // This static variant is for callers that already hold the module instance, and the same
    // non-null rule applies.
    return Preconditions.checkNotNull(
        instance.provideAppStatePublishProcessor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
