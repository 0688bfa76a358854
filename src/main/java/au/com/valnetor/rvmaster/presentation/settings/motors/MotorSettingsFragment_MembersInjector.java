/*
 * Fills the dependency fields of a MotorSettingsFragment through Dagger's MembersInjector
 * contract. Four Providers are stored at construction, and injectMembers resolves each once. The
 * results pass up the fragment's type chain: first to the dagger.android fragment injector, then
 * to the ConnectionSensitiveFragment injector, and finally to this class's two static setters for
 * the fragment's own fields. Nothing here is wrapped in a Lazy, so every dependency is built
 * during injection.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModelFactory;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MotorSettingsFragment_MembersInjector
    implements MembersInjector<MotorSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed by the generic ViewModelFactory, whereas the two fields below use dedicated factory
   * classes. Its value goes to the ConnectionSensitiveFragment injector rather than to a field set
   * in this class.
   */
  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
      connectionSensitiveViewModelFactoryProvider;

  private final Provider<LockScreenViewModelFactory> lockScreenViewModelFactoryProvider;

  private final Provider<IndividualJacksLevellingViewModelFactory>
      individualJacksLevellingViewModelFactoryProvider;

  public MotorSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<LockScreenViewModelFactory> lockScreenViewModelFactoryProvider,
      Provider<IndividualJacksLevellingViewModelFactory>
          individualJacksLevellingViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.lockScreenViewModelFactoryProvider = lockScreenViewModelFactoryProvider;
    this.individualJacksLevellingViewModelFactoryProvider =
        individualJacksLevellingViewModelFactoryProvider;
  }

  /**
   * Only forwards to the constructor with the same argument order, so module code can obtain the
   * injector through a static call.
   */
  public static MembersInjector<MotorSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<LockScreenViewModelFactory> lockScreenViewModelFactoryProvider,
      Provider<IndividualJacksLevellingViewModelFactory>
          individualJacksLevellingViewModelFactoryProvider) {
    return new MotorSettingsFragment_MembersInjector(
        androidInjectorProvider,
        connectionSensitiveViewModelFactoryProvider,
        lockScreenViewModelFactoryProvider,
        individualJacksLevellingViewModelFactoryProvider);
  }

  /**
   * Order runs from the superclass fields to this fragment's own fields. Provider.get() is called
   * once for each of the four dependencies per injected fragment.
   */
  @Override
  public void injectMembers(MotorSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(
        instance, connectionSensitiveViewModelFactoryProvider.get());
    injectLockScreenViewModelFactory(instance, lockScreenViewModelFactoryProvider.get());
    injectIndividualJacksLevellingViewModelFactory(
        instance, individualJacksLevellingViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so lockScreenViewModelFactory must be visible in this package. A
   * null argument is stored without a check.
   */
  public static void injectLockScreenViewModelFactory(
      MotorSettingsFragment instance, LockScreenViewModelFactory lockScreenViewModelFactory) {
    instance.lockScreenViewModelFactory = lockScreenViewModelFactory;
  }

  /**
   * Also a plain field write with no check. The levelling factory type comes from another package
   * but is assigned to a field of this fragment.
   */
  public static void injectIndividualJacksLevellingViewModelFactory(
      MotorSettingsFragment instance,
      IndividualJacksLevellingViewModelFactory individualJacksLevellingViewModelFactory) {
    instance.individualJacksLevellingViewModelFactory = individualJacksLevellingViewModelFactory;
  }
}
