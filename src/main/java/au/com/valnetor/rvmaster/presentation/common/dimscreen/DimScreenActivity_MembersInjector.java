/*
 * Fills the injectable fields of a DimScreenActivity from two providers held since construction.
 * injectMembers first gives the activity its Android injector through the base-activity injector
 * and then sets its view-model factory. Each call reads both providers again.
 */
package au.com.valnetor.rvmaster.presentation.common.dimscreen;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DimScreenActivity_MembersInjector implements MembersInjector<DimScreenActivity> {
  /**
   * Supplies the value stored by the base-class injection step. It is read on every injectMembers
   * call, not cached here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DimScreenViewModelFactory> dimScreenViewModelFactoryProvider;

  public DimScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DimScreenViewModelFactory> dimScreenViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dimScreenViewModelFactoryProvider = dimScreenViewModelFactoryProvider;
  }

  public static MembersInjector<DimScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DimScreenViewModelFactory> dimScreenViewModelFactoryProvider) {
    return new DimScreenActivity_MembersInjector(androidInjectorProvider, dimScreenViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DimScreenActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base-class member is set before this class's own field. Injecting the same activity
    // twice replaces both fields with whatever the providers return at that moment.
    injectDimScreenViewModelFactory(instance, dimScreenViewModelFactoryProvider.get());
  }

  public static void injectDimScreenViewModelFactory(DimScreenActivity instance,
      DimScreenViewModelFactory dimScreenViewModelFactory) {
    // Writes the field directly, so the field must stay visible to this package. Calling this
    // alone leaves the Android injector unset.
    instance.dimScreenViewModelFactory = dimScreenViewModelFactory;
  }
}
