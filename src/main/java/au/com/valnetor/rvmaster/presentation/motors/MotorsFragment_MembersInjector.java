/*
 * Fills a MotorsFragment's injectable fields from four providers. injectMembers sets the
 * base-class members through the DaggerFragment and ConnectionSensitiveFragment injectors. It then
 * sets the motors view-model factory and after that the lock-screen view-model factory, each
 * through a static helper that writes the field directly. Any change to MotorsFragment's injected
 * fields needs a matching provider, constructor parameter and helper here.
 */
package au.com.valnetor.rvmaster.presentation.motors;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MotorsFragment_MembersInjector implements MembersInjector<MotorsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
      connectionSensitiveViewModelFactoryProvider;

  private final Provider<MotorsViewModelFactory> motorsViewModelFactoryProvider;

  /**
   * Kept separate from the motors factory provider; the two are resolved independently on every
   * injection.
   */
  private final Provider<LockScreenViewModelFactory> lockScreenViewModelFactoryProvider;

  /**
   * Parameter order here is the order create() and Dagger pass providers in; the two
   * fragment-specific providers follow the two base-class ones.
   */
  public MotorsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<MotorsViewModelFactory> motorsViewModelFactoryProvider,
      Provider<LockScreenViewModelFactory> lockScreenViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.motorsViewModelFactoryProvider = motorsViewModelFactoryProvider;
    this.lockScreenViewModelFactoryProvider = lockScreenViewModelFactoryProvider;
  }

  public static MembersInjector<MotorsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<MotorsViewModelFactory> motorsViewModelFactoryProvider,
      Provider<LockScreenViewModelFactory> lockScreenViewModelFactoryProvider) {
    return new MotorsFragment_MembersInjector(
        androidInjectorProvider,
        connectionSensitiveViewModelFactoryProvider,
        motorsViewModelFactoryProvider,
        lockScreenViewModelFactoryProvider);
  }

  /**
   * Calls get() once per provider per call. Base-class members are set before the two
   * motors-screen fields, and neither fragment field reads the other, so their relative order has
   * no effect in this code.
   */
  @Override
  public void injectMembers(MotorsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(
        instance, connectionSensitiveViewModelFactoryProvider.get());
    injectMotorsViewModelFactory(instance, motorsViewModelFactoryProvider.get());
    injectLockScreenViewModelFactory(instance, lockScreenViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so motorsViewModelFactory must be reachable from this package; the
   * value is stored without checks, null included.
   */
  public static void injectMotorsViewModelFactory(
      MotorsFragment instance, MotorsViewModelFactory motorsViewModelFactory) {
    instance.motorsViewModelFactory = motorsViewModelFactory;
  }

  /**
   * Same direct write for lockScreenViewModelFactory, which must likewise be non-private and
   * reachable from this package.
   */
  public static void injectLockScreenViewModelFactory(
      MotorsFragment instance, LockScreenViewModelFactory lockScreenViewModelFactory) {
    instance.lockScreenViewModelFactory = lockScreenViewModelFactory;
  }
}
