/*
 * Fills the dependency fields of an InverterSettingsActivity through Dagger's MembersInjector
 * contract. Five Providers are stored at construction. injectMembers then resolves each one and
 * passes the value to the matching setter. It works up from the dagger.android activity injector,
 * through the BaseActivity injector, to the activity's own viewModelFactory field. The message
 * factory is the only dependency handed over as a Lazy instead of being resolved at once.
 */
package au.com.valnetor.rvmaster.presentation.settings.inverter;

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

public final class InverterSettingsActivity_MembersInjector
    implements MembersInjector<InverterSettingsActivity> {
  /**
   * This value is resolved on every injectMembers call and handed to the dagger.android activity
   * injector, not stored in a field of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>>
      baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<InverterSettingsViewModel>> viewModelFactoryProvider;

  public InverterSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<InverterSettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does nothing beyond the constructor. Its arguments follow the same order, and the distinct
   * generic types keep a swap of the two ViewModelFactory providers from compiling.
   */
  public static MembersInjector<InverterSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<InverterSettingsViewModel>> viewModelFactoryProvider) {
    return new InverterSettingsActivity_MembersInjector(
        androidInjectorProvider,
        viewContainerProvider,
        messageViewModelFactoryProvider,
        baseActivityViewModelFactoryProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each Provider is queried once per call, so two injected activities may receive separate
   * instances unless the binding itself caches. Inherited fields are set before the subclass's own
   * field, following the class hierarchy.
   */
  @Override
  public void injectMembers(InverterSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy wraps the Provider in a Lazy that calls get() at most once, on first use,
    // and caches the result. The message factory is therefore not built during injection.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(
        instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
        instance, baseActivityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so other wiring code can set the field without a Provider. It writes the
   * field directly, which needs viewModelFactory to be visible within this package, and stores a
   * null argument as-is.
   */
  public static void injectViewModelFactory(
      InverterSettingsActivity instance,
      ViewModelFactory<InverterSettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
