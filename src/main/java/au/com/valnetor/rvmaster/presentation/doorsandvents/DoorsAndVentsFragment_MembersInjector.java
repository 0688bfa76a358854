/*
 * Fills the injected members of a DoorsAndVentsFragment: first the child fragment injector through
 * the DaggerFragment member injector, then its own doorsViewModelFactory field, each read from a
 * stored provider once per injectMembers call.
 */
package au.com.valnetor.rvmaster.presentation.doorsandvents;


import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DoorsAndVentsFragment_MembersInjector implements MembersInjector<DoorsAndVentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<DoorsViewModelFactory> doorsViewModelFactoryProvider;

  public DoorsAndVentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DoorsViewModelFactory> doorsViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.doorsViewModelFactoryProvider = doorsViewModelFactoryProvider;
  }

  public static MembersInjector<DoorsAndVentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<DoorsViewModelFactory> doorsViewModelFactoryProvider) {
    return new DoorsAndVentsFragment_MembersInjector(childFragmentInjectorProvider, doorsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DoorsAndVentsFragment instance) {
    // The injector provider here is typed with Object, so its value is passed on with no cast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
    injectDoorsViewModelFactory(instance, doorsViewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so doorsViewModelFactory must not be private; being static, it can be
   * called without an injector object, and a null instance throws NullPointerException.
   */
  public static void injectDoorsViewModelFactory(DoorsAndVentsFragment instance,
      DoorsViewModelFactory doorsViewModelFactory) {
    instance.doorsViewModelFactory = doorsViewModelFactory;
  }
}
