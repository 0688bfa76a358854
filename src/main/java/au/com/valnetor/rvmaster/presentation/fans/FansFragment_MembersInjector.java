/*
 * Fills four injectable fields of an existing FansFragment: the Android injector from the
 * DaggerFragment parent, the connection-sensitive view model factory from the
 * ConnectionSensitiveFragment parent, and two view model factories declared on FansFragment
 * itself. The providers are stored at construction and only read when injectMembers runs, one get
 * per field per call.
 */
package au.com.valnetor.rvmaster.presentation.fans;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.motors.VentsViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FansFragment_MembersInjector implements MembersInjector<FansFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
      connectionSensitiveViewModelFactoryProvider;

  private final Provider<FansViewModelFactory> fansViewModelFactoryProvider;

  private final Provider<VentsViewModelFactory> ventsViewModelFactoryProvider;

  public FansFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<FansViewModelFactory> fansViewModelFactoryProvider,
      Provider<VentsViewModelFactory> ventsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.fansViewModelFactoryProvider = fansViewModelFactoryProvider;
    this.ventsViewModelFactoryProvider = ventsViewModelFactoryProvider;
  }

  public static MembersInjector<FansFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<FansViewModelFactory> fansViewModelFactoryProvider,
      Provider<VentsViewModelFactory> ventsViewModelFactoryProvider) {
    return new FansFragment_MembersInjector(
        androidInjectorProvider,
        connectionSensitiveViewModelFactoryProvider,
        fansViewModelFactoryProvider,
        ventsViewModelFactoryProvider);
  }

  /**
   * Fields are filled from the top of the class chain down: DaggerFragment's first, then
   * ConnectionSensitiveFragment's, then the fragment's own two, so parent fields are set before
   * the subclass ones.
   */
  @Override
  public void injectMembers(FansFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The parent's field is written through the parent injector's static method rather than here,
    // so that assignment stays with the class that declares the field.
    ConnectionSensitiveFragment_MembersInjector
        .injectConnectionSensitiveViewModelFactory(
            instance, connectionSensitiveViewModelFactoryProvider.get());
    injectFansViewModelFactory(instance, fansViewModelFactoryProvider.get());
    injectVentsViewModelFactory(instance, ventsViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check; this and the vents setter let a caller supply
   * factories without going through the providers.
   */
  public static void injectFansViewModelFactory(
      FansFragment instance, FansViewModelFactory fansViewModelFactory) {
    instance.fansViewModelFactory = fansViewModelFactory;
  }

  /**
   * Writes a separate field from the fans factory, so the order of the two setters does not change
   * the result.
   */
  public static void injectVentsViewModelFactory(
      FansFragment instance, VentsViewModelFactory ventsViewModelFactory) {
    instance.ventsViewModelFactory = ventsViewModelFactory;
  }
}
