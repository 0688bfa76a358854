/*
 * Sets the childFragmentInjector field of a BaseBottomSheet from a provider kept since
 * construction. injectMembers resolves the provider once per call and hands the result to the
 * static setter, which can also be used directly.
 */
package au.com.valnetor.rvmaster.presentation.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBottomSheet_MembersInjector implements MembersInjector<BaseBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public BaseBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new BaseBottomSheet_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheet instance) {
    // The provider is looked up again on every call, so injecting the same sheet twice may store a
    // different injector.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static void injectChildFragmentInjector(BaseBottomSheet instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
