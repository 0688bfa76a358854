/*
 * Fills the injectable fields of a ReConfiguringActivity after the activity object exists.
 * injectMembers pulls one value from each of five providers and writes them in a fixed order. The
 * Android injector goes in through the DaggerAppCompatActivity helper, then three base activity
 * fields through BaseActivity_MembersInjector, and last the activity's own view model factory. The
 * message view model factory is the only one passed as a lazy wrapper rather than a resolved
 * value. Calling injectMembers again on the same activity repeats every lookup and overwrites the
 * fields.
 */
package au.com.valnetor.rvmaster.presentation.reconfiguration;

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

public final class ReConfiguringActivity_MembersInjector implements MembersInjector<ReConfiguringActivity> {
  /**
   * The providers stay unresolved until injectMembers runs, so one injector instance can serve any
   * number of activity instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<ReConfigurationViewModel>> viewModelFactoryProvider;

  public ReConfiguringActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<ReConfigurationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReConfiguringActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<ReConfigurationViewModel>> viewModelFactoryProvider) {
    return new ReConfiguringActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the inherited fields before the activity's own field, so base-level members are set by
   * the time the subclass field is assigned.
   */
  @Override
  public void injectMembers(ReConfiguringActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once, on the first get,
    // and caches the result. The message view model factory is therefore not obtained until the
    // activity first asks for it.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    // The re-configuration view model factory is resolved here on every injectMembers call and is
    // not cached by this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires viewModelFactory on ReConfiguringActivity to be
   * visible from this package; a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(ReConfiguringActivity instance,
      ViewModelFactory<ReConfigurationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
