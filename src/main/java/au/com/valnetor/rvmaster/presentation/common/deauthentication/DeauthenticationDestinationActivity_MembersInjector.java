/*
 * Fills a DeauthenticationDestinationActivity's injected fields for Dagger. Five held providers
 * feed the fields declared along its class chain. injectMembers sets them from the most general
 * class down: first the DaggerAppCompatActivity injector, then three BaseActivity fields, then the
 * activity's own view-model factory. Every value except the message view-model factory is resolved
 * right away. That one is wrapped so it is built only when first asked for.
 */
package au.com.valnetor.rvmaster.presentation.common.deauthentication;

import au.com.valnetor.rvmaster.presentation.common.BaseActivityViewModel;
import au.com.valnetor.rvmaster.presentation.common.ViewContainer;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.showmessage.MessageViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeauthenticationDestinationActivity_MembersInjector implements MembersInjector<DeauthenticationDestinationActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * It is resolved on every injectMembers call and written into the BaseActivity part of the
     * activity.
     */
    private final Provider<ViewContainer> viewContainerProvider;

    /**
     * This provider is never called directly during injection. It is only wrapped in a Lazy in
     * injectMembers.
     */
    private final Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider;

    private final Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider;

    private final Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider;

    public DeauthenticationDestinationActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewContainer> viewContainerProvider,
            Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
            Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
            Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewContainerProvider = viewContainerProvider;
        this.messageViewModelFactoryProvider = messageViewModelFactoryProvider;
        this.baseActivityViewModelFactoryProvider = baseActivityViewModelFactoryProvider;
        this.deauthDestinationViewModelFactoryProvider = deauthDestinationViewModelFactoryProvider;
    }

    public static MembersInjector<DeauthenticationDestinationActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewContainer> viewContainerProvider,
            Provider<ViewModelFactory<MessageViewModel>> messageViewModelFactoryProvider,
            Provider<ViewModelFactory<BaseActivityViewModel>> baseActivityViewModelFactoryProvider,
            Provider<ViewModelFactory<DeauthenticationDestinationViewModel>> deauthDestinationViewModelFactoryProvider) {
        return new DeauthenticationDestinationActivity_MembersInjector(
                androidInjectorProvider,
                viewContainerProvider,
                messageViewModelFactoryProvider,
                baseActivityViewModelFactoryProvider,
                deauthDestinationViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DeauthenticationDestinationActivity instance) {
        // The topmost superclass member is filled first, so later steps run on an activity whose
        // Android injector is already set.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector.injectViewContainer(
                instance, viewContainerProvider.get());
        // DoubleCheck.lazy wraps the provider in a Lazy. The Lazy calls provider.get() at most
        // once, on its first get(), and keeps the result. So the message view-model factory is not
        // built while injection runs, and later calls reuse the same object.
        au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector.injectMessageViewModelFactory(
                instance, DoubleCheck.lazy(messageViewModelFactoryProvider));
        // Unlike the message factory, this factory is resolved immediately.
        au.com.valnetor.rvmaster.presentation.common.BaseActivity_MembersInjector.injectBaseActivityViewModelFactory(
                instance, baseActivityViewModelFactoryProvider.get());
        // The activity's own field is set last, after all inherited fields.
        injectDeauthDestinationViewModelFactory(instance, deauthDestinationViewModelFactoryProvider.get());
    }

    public static void injectDeauthDestinationViewModelFactory(
            DeauthenticationDestinationActivity instance,
            ViewModelFactory<DeauthenticationDestinationViewModel> deauthDestinationViewModelFactory) {
        // This is a direct field write, so the activity's field cannot be private and must be
        // reachable from this package.
        instance.deauthDestinationViewModelFactory = deauthDestinationViewModelFactory;
    }
}
