/*
 * Fills the injectable fields of a RvNodeSelectionActivity from six providers that are stored at
 * construction. injectMembers hands values to the static setters of the DaggerAppCompatActivity,
 * BaseActivity and DeauthenticationDestinationActivity injectors, which set the fields the
 * activity inherits, and sets the activity's own view-model factory last. The providers are only
 * kept until injection, and every injectMembers call asks them again, so one injector can fill any
 * number of activities.
 */
package au.com.valnetor.rvmaster.presentation.rvnodeselection;

import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationActivity_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.deauthentication.DeauthenticationDestinationViewModel;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RvNodeSelectionActivity_MembersInjector implements MembersInjector<RvNodeSelectionActivity> {
  /**
   * Each provider field is read only inside injectMembers, never at construction, so a provider
   * does not have to be ready until an activity is injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider;

  private final Provider<ViewModelFactory<RvNodeSelectionViewModel>> viewModelFactoryProvider;

  public RvNodeSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider,
      Provider<ViewModelFactory<RvNodeSelectionViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.deauthDestinationViewModelFactoryProvider = deauthDestinationViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static alternative to the constructor that takes the same six providers in the same order and
   * returns the injector behind the MembersInjector interface.
   */
  public static MembersInjector<RvNodeSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider,
      Provider<ViewModelFactory<RvNodeSelectionViewModel>> viewModelFactoryProvider) {
    return new RvNodeSelectionActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, deauthDestinationViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RvNodeSelectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy defers the provider call until the activity first calls get() on the Lazy,
    // then caches that first result for later calls. A new Lazy is built for each injected
    // activity, so activities do not share the cached factory.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(instance, deauthDestinationViewModelFactoryProvider.get());
    // Set after all the inherited fields. Nothing here checks for null, so a provider that returns
    // null leaves the field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must be visible from this package. Because it
   * is static, a caller can set just this one field without any providers, as this class does with
   * the other injectors' setters.
   */
  public static void injectViewModelFactory(RvNodeSelectionActivity instance,
      ViewModelFactory<RvNodeSelectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
