/*
 * Supplies the Observable of ConfigurationChangeEvent by passing a PublishProcessor to
 * NodeStateModule.provideConfigurationChangedObservable. get() takes the processor from
 * publisherProvider and routes it through the static helper, which null-checks the module's
 * result. The observable and the publishing side are connected only through that provider: the
 * stream is built from whatever processor it returns.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.configuration.model.ConfigurationChangeEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class NodeStateModule_ProvideConfigurationChangedObservableFactory implements Factory<Observable<ConfigurationChangeEvent>> {
  private final NodeStateModule module;

  /**
   * On each get() the module receives whatever processor this provider returns at that moment; a
   * provider that returned a fresh processor per call would give each observable its own
   * processor.
   */
  private final Provider<PublishProcessor<ConfigurationChangeEvent>> publisherProvider;

  public NodeStateModule_ProvideConfigurationChangedObservableFactory(NodeStateModule module,
      Provider<PublishProcessor<ConfigurationChangeEvent>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  /**
   * No result is kept, so the module builds a new observable on every call.
   */
  @Override
  public Observable<ConfigurationChangeEvent> get() {
    return provideConfigurationChangedObservable(module, publisherProvider.get());
  }

  public static NodeStateModule_ProvideConfigurationChangedObservableFactory create(
      NodeStateModule module,
      Provider<PublishProcessor<ConfigurationChangeEvent>> publisherProvider) {
    return new NodeStateModule_ProvideConfigurationChangedObservableFactory(module, publisherProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static Observable<ConfigurationChangeEvent> provideConfigurationChangedObservable(
      NodeStateModule instance, PublishProcessor<ConfigurationChangeEvent> publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangedObservable(publisher));
  }
}
