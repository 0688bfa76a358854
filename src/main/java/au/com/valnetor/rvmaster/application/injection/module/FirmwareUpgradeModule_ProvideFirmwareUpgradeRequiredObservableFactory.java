/*
 * Creates the `Observable<NullableWrapper<Boolean>>` for the firmware-upgrade-required signal. It
 * takes the `PublishProcessor` obtained from an injected provider and hands it to
 * `FirmwareUpgradeModule.provideFirmwareUpgradeRequiredObservable`. The factory holds only the
 * module and the provider, so every `get()` runs that chain again. The static helper fails with a
 * `NullPointerException` if the module returns null.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.model.NullableWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredObservableFactory implements Factory<Observable<NullableWrapper<Boolean>>> {
  private final FirmwareUpgradeModule module;

  /**
   * Read on every `get()`. Whether repeated calls, and the publisher binding, see the same
   * `PublishProcessor` depends on the scoping of this provider.
   */
  private final Provider<PublishProcessor<NullableWrapper<Boolean>>> publisherProvider;

  public FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredObservableFactory(
      FirmwareUpgradeModule module,
      Provider<PublishProcessor<NullableWrapper<Boolean>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<NullableWrapper<Boolean>> get() {
    // The processor is fetched first and passed straight to the module method; this factory keeps
    // no reference to it afterwards.
    return provideFirmwareUpgradeRequiredObservable(module, publisherProvider.get());
  }

  public static FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredObservableFactory create(
      FirmwareUpgradeModule module,
      Provider<PublishProcessor<NullableWrapper<Boolean>>> publisherProvider) {
    return new FirmwareUpgradeModule_ProvideFirmwareUpgradeRequiredObservableFactory(module, publisherProvider);
  }

  public static Observable<NullableWrapper<Boolean>> provideFirmwareUpgradeRequiredObservable(
      FirmwareUpgradeModule instance, PublishProcessor<NullableWrapper<Boolean>> publisher) {
    // A null `Observable` from the module is turned into an immediate `NullPointerException` here
    // instead of a failure inside a later subscriber.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareUpgradeRequiredObservable(publisher));
  }
}
