/*
 * Builds a ConnectionSensitiveViewModelFactory around a ConnectionSensitiveViewModel taken from
 * the held provider. get() asks the provider for a fresh value on every call and passes it to
 * newInstance, which only calls the constructor. create and the public constructor are two
 * equivalent ways to wrap a provider.
 */
package au.com.valnetor.rvmaster.presentation.common.connectionsensitive;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionSensitiveViewModelFactory_Factory implements Factory<ConnectionSensitiveViewModelFactory> {
    private final Provider<ConnectionSensitiveViewModel> connectionSensitiveViewModelProvider;

    public ConnectionSensitiveViewModelFactory_Factory(
            Provider<ConnectionSensitiveViewModel> connectionSensitiveViewModelProvider) {
        this.connectionSensitiveViewModelProvider = connectionSensitiveViewModelProvider;
    }

    @Override
    public ConnectionSensitiveViewModelFactory get() {
        // A new factory object is made on each call, so two get() calls return two different
        // factories.
        return newInstance(connectionSensitiveViewModelProvider.get());
    }

    public static ConnectionSensitiveViewModelFactory_Factory create(
            Provider<ConnectionSensitiveViewModel> connectionSensitiveViewModelProvider) {
        return new ConnectionSensitiveViewModelFactory_Factory(connectionSensitiveViewModelProvider);
    }

    /**
     * Proxies {@link ConnectionSensitiveViewModelFactory#ConnectionSensitiveViewModelFactory(
     * ConnectionSensitiveViewModel)}.
     */
    public static ConnectionSensitiveViewModelFactory newInstance(
            ConnectionSensitiveViewModel connectionSensitiveViewModel) {
        // Callers that already hold a view model can use this without any provider.
        return new ConnectionSensitiveViewModelFactory(connectionSensitiveViewModel);
    }
}
