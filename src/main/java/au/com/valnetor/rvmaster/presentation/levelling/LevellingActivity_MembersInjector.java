/*
 * Sets the injected members of a LevellingActivity using Dagger. The providers are handed in once,
 * through create or the constructor, and kept for later. Each injectMembers call then pulls values
 * from them and passes each value to the static helper that owns that field.
 * DaggerAppCompatActivity_MembersInjector sets the Android injector, and
 * BaseActivity_MembersInjector sets the view container and both view model factories. The injector
 * holds only the providers, so it can be reused for any number of activity instances.
 */
package au.com.valnetor.rvmaster.presentation.levelling;

import androidx.fragment.app.Fragment;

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

public final class LevellingActivity_MembersInjector
    implements MembersInjector<LevellingActivity> {
  /**
   * Supplies the injector for support-library fragments; this is the one handed to
   * injectAndroidInjector in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewContainer> viewContainerProvider;

  /**
   * Kept as a provider rather than a resolved value so injectMembers can wrap it in a Lazy instead
   * of building the factory up front.
   */
  private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

  private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

  public LevellingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
    this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
  }

  /**
   * Static entry point that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<LevellingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewContainer> viewContainerProvider,
      Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
      Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider) {
    return new LevellingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewContainerProvider, messageViewModelFactoryProvider, baseActivityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LevellingActivity instance) {
    // Every get() here runs on each injection. Whether a fresh instance or a shared one arrives
    // depends on how the provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewContainer(instance, viewContainerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() only on first use and returns
    // that same factory afterwards. It locks so that concurrent first calls still resolve it once.
    // The message factory is therefore not built during injection at all.
    BaseActivity_MembersInjector.injectMessageViewModelFactory(instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
    // Unlike the message factory, this factory is resolved eagerly, while injection runs.
    BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(instance, baseActivityViewModelFactoryProvider.get());
  }
}
