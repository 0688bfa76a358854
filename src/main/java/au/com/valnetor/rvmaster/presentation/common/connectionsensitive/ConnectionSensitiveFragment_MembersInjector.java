/*
 * Fills a ConnectionSensitiveFragment's injected fields for Dagger from two held providers.
 * injectMembers reads each provider once per call and writes the results into the fragment. The
 * Android injector goes in first, through the DaggerFragment injector, and the view-model factory
 * goes straight into the fragment's own field. Whether the fragment gets a shared object or a new
 * one depends on how each provider is scoped.
 */
package au.com.valnetor.rvmaster.presentation.common.connectionsensitive;

import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConnectionSensitiveFragment_MembersInjector implements MembersInjector<ConnectionSensitiveFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider;

    public ConnectionSensitiveFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.connectionSensitiveViewModelFactoryProvider = connectionSensitiveViewModelFactoryProvider;
    }

    public static MembersInjector<ConnectionSensitiveFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<ConnectionSensitiveViewModel>> connectionSensitiveViewModelFactoryProvider) {
        return new ConnectionSensitiveFragment_MembersInjector(
                androidInjectorProvider, connectionSensitiveViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ConnectionSensitiveFragment instance) {
        // The inherited DaggerFragment field is filled before this class's own field, so
        // superclass members are set before subclass members.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        injectConnectionSensitiveViewModelFactory(instance, connectionSensitiveViewModelFactoryProvider.get());
    }

    public static void injectConnectionSensitiveViewModelFactory(
            ConnectionSensitiveFragment instance,
            ViewModelFactory<ConnectionSensitiveViewModel> connectionSensitiveViewModelFactory) {
        // This is a direct field write, so the fragment's field cannot be private and must be
        // reachable from this package.
        instance.connectionSensitiveViewModelFactory = connectionSensitiveViewModelFactory;
    }
}
