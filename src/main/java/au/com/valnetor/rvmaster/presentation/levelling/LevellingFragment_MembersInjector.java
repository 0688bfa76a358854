/*
 * Fills the injectable fields of an existing LevellingFragment: first the Android injector, set
 * through DaggerFragment_MembersInjector, then the standard and individual jacks view model
 * factories. Three providers are stored at construction, and injectMembers reads each once per
 * call. The two static inject methods each write a single field and can be used alone.
 */
package au.com.valnetor.rvmaster.presentation.levelling;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LevellingFragment_MembersInjector implements MembersInjector<LevellingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StandardJacksLevellingViewModelFactory>
      standardJacksLevellingViewModelFactoryProvider;

  private final Provider<IndividualJacksLevellingViewModelFactory>
      individualJacksLevellingViewModelFactoryProvider;

  public LevellingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StandardJacksLevellingViewModelFactory>
          standardJacksLevellingViewModelFactoryProvider,
      Provider<IndividualJacksLevellingViewModelFactory>
          individualJacksLevellingViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.standardJacksLevellingViewModelFactoryProvider =
        standardJacksLevellingViewModelFactoryProvider;
    this.individualJacksLevellingViewModelFactoryProvider =
        individualJacksLevellingViewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers only see
   * injectMembers.
   */
  public static MembersInjector<LevellingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StandardJacksLevellingViewModelFactory>
          standardJacksLevellingViewModelFactoryProvider,
      Provider<IndividualJacksLevellingViewModelFactory>
          individualJacksLevellingViewModelFactoryProvider) {
    return new LevellingFragment_MembersInjector(
        androidInjectorProvider,
        standardJacksLevellingViewModelFactoryProvider,
        individualJacksLevellingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LevellingFragment instance) {
    // The Android injector is set before the two factory fields; injecting the same fragment again
    // overwrites all three with whatever the providers return on that call.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectStandardJacksLevellingViewModelFactory(
        instance, standardJacksLevellingViewModelFactoryProvider.get());
    injectIndividualJacksLevellingViewModelFactory(
        instance, individualJacksLevellingViewModelFactoryProvider.get());
  }

  public static void injectStandardJacksLevellingViewModelFactory(
      LevellingFragment instance,
      StandardJacksLevellingViewModelFactory standardJacksLevellingViewModelFactory) {
    // Writing the field directly from this class requires it to be at least package-visible in
    // LevellingFragment; making it private would break this line and the one below.
    instance.standardJacksLevellingViewModelFactory =
        standardJacksLevellingViewModelFactory;
  }

  public static void injectIndividualJacksLevellingViewModelFactory(
      LevellingFragment instance,
      IndividualJacksLevellingViewModelFactory individualJacksLevellingViewModelFactory) {
    instance.individualJacksLevellingViewModelFactory =
        individualJacksLevellingViewModelFactory;
  }
}
