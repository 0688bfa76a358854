/*
 * Fills the injectable fields of an EnergySettingsActivity from five Dagger providers.
 * injectMembers sets the Android injector first, then the three fields declared for BaseActivity,
 * delegating those to the superclass injectors, and finally this activity's own viewModelFactory
 * field. The message view-model factory is wrapped as a lazy handle, while the other four values
 * are resolved at injection time.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy;

import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Keeps only the providers, so one injector can fill any number of activity instances. Each
 * injectMembers call resolves the eager providers again.
 */
public final class EnergySettingsActivity_MembersInjector
    implements MembersInjector<EnergySettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>>
      baseActivityViewModelFactoryProvider;

  private final Provider<EnergySettingsViewModelFactory> viewModelFactoryProvider;

  public EnergySettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<EnergySettingsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnergySettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<EnergySettingsViewModelFactory> viewModelFactoryProvider) {
    return new EnergySettingsActivity_MembersInjector(
        androidInjectorProvider,
        viewContainerProvider,
        messageViewModelFactoryProvider,
        baseActivityViewModelFactoryProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnergySettingsActivity instance) {
    // Sets the superclass fields first, using the supertypes' own injectors, so they are all in
    // place before this class's field is written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(
        instance, viewContainerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and caches
    // the result. The message view-model factory is therefore not created until the activity first
    // asks for it.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(
        instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
        instance, baseActivityViewModelFactoryProvider.get());
    // Resolved eagerly, so viewModelFactory is non-null after injectMembers unless the provider
    // returns null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible within this package. It is also
   * callable on its own to set only this field, for example with a hand-built factory.
   */
  public static void injectViewModelFactory(
      EnergySettingsActivity instance, EnergySettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
