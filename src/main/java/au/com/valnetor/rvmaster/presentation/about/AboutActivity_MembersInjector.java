/*
 * Fills the injectable fields of an AboutActivity that already exists. Construction, or create,
 * only stores five providers. injectMembers then writes the Android injector first, then the
 * BaseActivity fields, then AboutActivity's own view model factory, working from the superclass
 * levels down to this class.
 */
package au.com.valnetor.rvmaster.presentation.about;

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

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>>
      baseActivityViewModelFactoryProvider;

  private final Provider<ViewModelFactory<AboutViewModel>> viewModelFactoryProvider;

  public AboutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<AboutViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
      Provider<ViewModelFactory<AboutViewModel>> viewModelFactoryProvider) {
    return new AboutActivity_MembersInjector(
        androidInjectorProvider,
        viewContainerProvider,
        messageViewModelFactoryProvider,
        baseActivityViewModelFactoryProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each call fetches values from the providers again, so injecting the same activity twice
   * replaces the earlier values. Superclass fields are set through their own injector helpers
   * before this class's field is set.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // Here the provider is wrapped in a Lazy by DoubleCheck.lazy instead of being called now. The
    // provider is only called when the activity first asks the Lazy for its value, and later
    // requests return that same cached value.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory in AboutActivity cannot be private. Being
   * static, this method also lets other injection code set just this one field without needing the
   * other providers.
   */
  public static void injectViewModelFactory(AboutActivity instance,
      ViewModelFactory<AboutViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
