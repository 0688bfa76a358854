/*
 * Fills VehicleConfigurationActivity's injectable fields across three levels. First comes the
 * Android injector of the base activity, then the view container and two view-model factories that
 * BaseActivity declares, and last the activity's own VehicleConfigurationViewModel factory.
 * injectMembers runs these steps in that base-first order, reusing BaseActivity_MembersInjector's
 * static setters for the inherited fields. Every provider except the message one is read during
 * injection itself.
 */
package au.com.valnetor.rvmaster.presentation.configuration;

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

public final class VehicleConfigurationActivity_MembersInjector implements MembersInjector<VehicleConfigurationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  /**
   * This is the one provider not called during injection. It is wrapped in a Lazy instead, so its
   * cost moves to first use.
   */
  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<VehicleConfigurationViewModel>> vehicleConfigurationViewModelFactoryProvider;

  public VehicleConfigurationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> vehicleConfigurationViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.vehicleConfigurationViewModelFactoryProvider = vehicleConfigurationViewModelFactoryProvider;
  }

  public static MembersInjector<VehicleConfigurationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<VehicleConfigurationViewModel>> vehicleConfigurationViewModelFactoryProvider) {
    return new VehicleConfigurationActivity_MembersInjector(androidInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider, vehicleConfigurationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleConfigurationActivity instance) {
    // Order goes from the top superclass down. Each provider read here replaces any value already
    // in the field if the activity is injected again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy wraps the provider so the message factory is fetched only when the activity
    // first calls get on the Lazy. That result is cached for later calls, and if get is never
    // called, the provider is never invoked.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    injectVehicleConfigurationViewModelFactory(instance, vehicleConfigurationViewModelFactoryProvider.get());
  }

  public static void injectVehicleConfigurationViewModelFactory(VehicleConfigurationActivity instance,
      ViewModelFactory<VehicleConfigurationViewModel> vehicleConfigurationViewModelFactory) {
    // Direct field write, so the field must be package-visible. It sets only this class's own
    // member and none of the BaseActivity fields.
    instance.vehicleConfigurationViewModelFactory = vehicleConfigurationViewModelFactory;
  }
}
