/*
 * Turns a PublishProcessor of ConfigurationChangeEvent into the Observable of those events by
 * passing it to the module's provideConfigurationChangedObservable. The processor comes from a
 * provider whose type matches what the configuration-change publisher factory hands out, and it is
 * fetched anew on each get. A null observable from the module raises a NullPointerException.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Dagger factory for the provider method
 * {@link AppStateModule#provideConfigurationChangedObservable(PublishProcessor)}
 */
public final class AppStateModule_ProvideConfigurationChangedObservableFactory
    implements Factory<Observable<ConfigurationChangeEvent>> {
  private final AppStateModule module;

  /**
   * Read on every get call, so the processor passed to the module is whatever this provider
   * returns at that time.
   */
  private final Provider<PublishProcessor<ConfigurationChangeEvent>> publisherProvider;

  public AppStateModule_ProvideConfigurationChangedObservableFactory(
      AppStateModule module,
      Provider<PublishProcessor<ConfigurationChangeEvent>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<ConfigurationChangeEvent> get() {
    // The processor must be obtained before the module can derive the observable from it.
    return Preconditions.checkNotNull(
        module.provideConfigurationChangedObservable(publisherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory bound to the given module and publisher provider, without calling either.
   */
  public static AppStateModule_ProvideConfigurationChangedObservableFactory create(
      AppStateModule module,
      Provider<PublishProcessor<ConfigurationChangeEvent>> publisherProvider) {
    return new AppStateModule_ProvideConfigurationChangedObservableFactory(
        module, publisherProvider);
  }

  /** Proxies {@link AppStateModule#provideConfigurationChangedObservable(PublishProcessor)}. */
  public static Observable<ConfigurationChangeEvent>
      proxyProvideConfigurationChangedObservable(
          AppStateModule instance,
          PublishProcessor<ConfigurationChangeEvent> publisher) {
    // Same conversion as get, for a caller that already holds the processor.
    return Preconditions.checkNotNull(
        instance.provideConfigurationChangedObservable(publisher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
