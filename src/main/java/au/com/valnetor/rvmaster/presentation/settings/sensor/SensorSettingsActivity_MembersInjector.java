/*
 * Fills the dependency fields of a SensorSettingsActivity through Dagger's MembersInjector
 * contract. Seven Providers are stored at construction, and injectMembers resolves them in order.
 * The first four go to the dagger.android and BaseActivity injectors. The last three, one per
 * sensor factory (tire, temperature and propane), go to this class's static setters. The message
 * factory is the one dependency passed as a Lazy, so it is built on first use instead of during
 * injection.
 */
package au.com.valnetor.rvmaster.presentation.settings.sensor;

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

public final class SensorSettingsActivity_MembersInjector
    implements MembersInjector<SensorSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>>
      baseActivityViewModelFactoryProvider;

  /**
   * This field carries the tire sensor factory. Its setter writes the activity's viewModelFactory
   * field, so renaming either side needs the other to follow.
   */
  private final Provider<TireSensorSettingsViewModelFactory> viewModelFactoryProvider;

  private final Provider<TempSensorSettingsViewModelFactory> tempViewModelFactoryProvider;

  private final Provider<PropaneSensorSettingsViewModelFactory>
      propaneSensorSettingsViewModelFactoryProvider;

  public SensorSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<TireSensorSettingsViewModelFactory> viewModelFactoryProvider,
      Provider<TempSensorSettingsViewModelFactory> tempViewModelFactoryProvider,
      Provider<PropaneSensorSettingsViewModelFactory> propaneSensorSettingsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tempViewModelFactoryProvider = tempViewModelFactoryProvider;
    this.propaneSensorSettingsViewModelFactoryProvider =
        propaneSensorSettingsViewModelFactoryProvider;
  }

  /**
   * Only forwards to the constructor, taking the seven Providers in the same order. The three
   * distinct sensor factory types keep a mix-up among them from compiling.
   */
  public static MembersInjector<SensorSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<TireSensorSettingsViewModelFactory> viewModelFactoryProvider,
      Provider<TempSensorSettingsViewModelFactory> tempViewModelFactoryProvider,
      Provider<PropaneSensorSettingsViewModelFactory> propaneSensorSettingsViewModelFactoryProvider) {
    return new SensorSettingsActivity_MembersInjector(
        androidInjectorProvider,
        viewContainerProvider,
        messageViewModelFactoryProvider,
        baseActivityViewModelFactoryProvider,
        viewModelFactoryProvider,
        tempViewModelFactoryProvider,
        propaneSensorSettingsViewModelFactoryProvider);
  }

  /**
   * Base class fields are set before the sensor factories. Each Provider.get() runs once per call,
   * so two activities may get different factory instances unless the bindings are scoped.
   */
  @Override
  public void injectMembers(SensorSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the Provider at most once, on its first get(),
    // and caches the result for this activity.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(
        instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
        instance, baseActivityViewModelFactoryProvider.get());
    // The three sensor factories are resolved eagerly, unlike the message factory above.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTempViewModelFactory(instance, tempViewModelFactoryProvider.get());
    injectPropaneSensorSettingsViewModelFactory(
        instance, propaneSensorSettingsViewModelFactoryProvider.get());
  }

  /**
   * This setter and the two below are plain field writes with no null check. The target fields
   * must be visible to this package.
   */
  public static void injectViewModelFactory(
      SensorSettingsActivity instance, TireSensorSettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTempViewModelFactory(
      SensorSettingsActivity instance, TempSensorSettingsViewModelFactory tempViewModelFactory) {
    instance.tempViewModelFactory = tempViewModelFactory;
  }

  public static void injectPropaneSensorSettingsViewModelFactory(
      SensorSettingsActivity instance,
      PropaneSensorSettingsViewModelFactory propaneSensorSettingsViewModelFactory) {
    instance.propaneSensorSettingsViewModelFactory = propaneSensorSettingsViewModelFactory;
  }
}
