/*
 * Fills the two injectable fields of a ClimateBottomSheet. injectMembers first passes the child
 * fragment injector to the BaseBottomSheet setter, then stores a
 * ClimateBottomSheetViewModelFactory through this class's own static setter. Both providers are
 * asked once per injection.
 */
package au.com.valnetor.rvmaster.presentation.climate;

import au.com.valnetor.rvmaster.presentation.common.BaseBottomSheet_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so a single injector instance can be reused across many bottom sheets.
 */
public final class ClimateBottomSheet_MembersInjector implements MembersInjector<ClimateBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ClimateBottomSheetViewModelFactory> viewModelFactoryProvider;

  public ClimateBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ClimateBottomSheetViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClimateBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ClimateBottomSheetViewModelFactory> viewModelFactoryProvider) {
    return new ClimateBottomSheet_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClimateBottomSheet instance) {
    // The base-class member is set first, so the inherited field is in place before the subclass
    // field is assigned.
    BaseBottomSheet_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible within the package; a null
   * argument is stored without any check.
   */
  public static void injectViewModelFactory(ClimateBottomSheet instance,
      ClimateBottomSheetViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
