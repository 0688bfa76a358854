/*
 * Builds AppStatePublisher from an AppState and a PublishProcessor of AppState, both read from
 * their providers when get() is called. Whether several publishers share one processor, and so see
 * the same emitted states, depends on how those providers are bound. This factory adds no caching
 * of its own.
 */
package au.com.valnetor.rvmaster.domain.model;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class AppStatePublisher_Factory implements Factory<AppStatePublisher> {
  private final Provider<AppState> appStateProvider;

  private final Provider<PublishProcessor<AppState>> appStatePublishProcessorProvider;

  public AppStatePublisher_Factory(Provider<AppState> appStateProvider,
      Provider<PublishProcessor<AppState>> appStatePublishProcessorProvider) {
    this.appStateProvider = appStateProvider;
    this.appStatePublishProcessorProvider = appStatePublishProcessorProvider;
  }

  @Override
  public AppStatePublisher get() {
    return new AppStatePublisher(appStateProvider.get(), appStatePublishProcessorProvider.get());
  }

  public static AppStatePublisher_Factory create(Provider<AppState> appStateProvider,
      Provider<PublishProcessor<AppState>> appStatePublishProcessorProvider) {
    return new AppStatePublisher_Factory(appStateProvider, appStatePublishProcessorProvider);
  }
}
