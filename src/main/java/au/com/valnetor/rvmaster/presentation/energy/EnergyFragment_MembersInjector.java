/*
 * Fills the injectable fields of an EnergyFragment from three providers, one provider per field.
 * The providers are held from construction. Each call to injectMembers asks every provider for a
 * value and writes the values in a fixed order: first the DaggerFragment and
 * ConnectionSensitiveFragment fields, then the fragment's own view model factory.
 */
package au.com.valnetor.rvmaster.presentation.energy;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EnergyFragment_MembersInjector implements MembersInjector<EnergyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
      connectionSensitiveViewModelFactoryProvider;

  private final Provider<ViewModelFactory<EnergyViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public EnergyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<ViewModelFactory<EnergyViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnergyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<ConnectionSensitiveViewModel>>
          connectionSensitiveViewModelFactoryProvider,
      Provider<ViewModelFactory<EnergyViewModel>> viewModelFactoryProvider) {
    return new EnergyFragment_MembersInjector(
        androidInjectorProvider,
        connectionSensitiveViewModelFactoryProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each call resolves all three providers again, so whether the same objects are reused across
   * calls depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(EnergyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    ConnectionSensitiveFragment_MembersInjector
        .injectConnectionSensitiveViewModelFactory(
            instance, connectionSensitiveViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a caller holding a ready factory can set the field without an injector; it assigns
   * directly, so viewModelFactory must stay non-private, and a null argument is stored as is.
   */
  public static void injectViewModelFactory(
      EnergyFragment instance, ViewModelFactory<EnergyViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
