/*
 * Fills the injectable fields of an OwnDevicePairingSelectionActivity from six providers. A caller
 * builds it with create or the constructor, then calls injectMembers for each activity instance.
 * That method fetches every dependency at call time and passes it to the static helpers of the
 * base-class injectors, then sets the activity's own viewModelFactory. The providers are the only
 * state and are never reassigned, so one injector can serve many activity instances.
 */
package au.com.valnetor.rvmaster.presentation.owndevicepairingselection;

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

public final class OwnDevicePairingSelectionActivity_MembersInjector implements MembersInjector<OwnDevicePairingSelectionActivity> {
  /**
   * The six providers are stored unchanged, and none is called until injectMembers runs. A binding
   * that cannot be satisfied therefore fails when an activity is injected, not when this injector
   * is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider;

  private final Provider<ViewModelFactory<OwnDevicePairingSelectionViewModel>> viewModelFactoryProvider;

  public OwnDevicePairingSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider,
      Provider<ViewModelFactory<OwnDevicePairingSelectionViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.deauthDestinationViewModelFactoryProvider = deauthDestinationViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that forwards to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OwnDevicePairingSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider,
      Provider<ViewModelFactory<OwnDevicePairingSelectionViewModel>> viewModelFactoryProvider) {
    return new OwnDevicePairingSelectionActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, deauthDestinationViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * The same activity object is passed to the helpers of several other injectors, so it must be
   * acceptable to each helper's parameter type. Inherited fields are set first and this class's
   * own field is set last.
   */
  @Override
  public void injectMembers(OwnDevicePairingSelectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // This dependency alone is wrapped with DoubleCheck.lazy instead of being fetched now. The
    // provider is not called until the activity first asks the Lazy for it, and later requests
    // return that same cached value.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    DeauthenticationDestinationActivity_MembersInjector.injectDeauthDestinationViewModelFactory(instance, deauthDestinationViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so viewModelFactory must stay visible to this package. Because
   * the helper is public and static, another injector can also call it. A null instance throws
   * NullPointerException here.
   */
  public static void injectViewModelFactory(OwnDevicePairingSelectionActivity instance,
      ViewModelFactory<OwnDevicePairingSelectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
