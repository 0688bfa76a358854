/*
 * Builds a ConnectionSensitiveViewModel from nine dependencies, each supplied by its own provider.
 * The providers are stored once at construction. get() then resolves all nine, in the
 * constructor's parameter order, and passes them to newInstance, which calls the view-model
 * constructor directly. Every get() call asks every provider again, so how each dependency is
 * shared depends on that provider's scope, not on this class.
 */
package au.com.valnetor.rvmaster.presentation.common.connectionsensitive;

import au.com.valnetor.rvmaster.domain.Transport;
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository;
import au.com.valnetor.rvmaster.domain.generator.SendTimeToRvmnUseCase;
import au.com.valnetor.rvmaster.domain.input.system.RefreshSystemStatesUseCase;
import au.com.valnetor.rvmaster.domain.input.system.ResetOverVoltageStateUseCase;
import au.com.valnetor.rvmaster.domain.node.RefreshAllNodeStatesUseCase;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ConnectionSensitiveViewModel_Factory implements Factory<ConnectionSensitiveViewModel> {
    private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider;

    private final Provider<RefreshAllNodeStatesUseCase> refreshAllNodeStatesUseCaseProvider;

    private final Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider;

    private final Provider<SendTimeToRvmnUseCase> sendTimeToRvmnUseCaseProvider;

    private final Provider<TransportModeRepository> transportModeRepositoryProvider;

    private final Provider<ResetOverVoltageStateUseCase> resetOverVoltageStateUseCaseProvider;

    /**
     * A raw stream of transport-mode values handed to the view model alongside the repository. It
     * is kept separate from the over-voltage stream by its type argument.
     */
    private final Provider<Observable<Transport.Mode>> transportModeObserverProvider;

    /**
     * A Boolean stream, distinct from the transport-mode stream above. Because the two streams
     * differ only in their type argument, the generic types stop them from being swapped in
     * newInstance.
     */
    private final Provider<Observable<Boolean>> overVoltageObserverProvider;

    /**
     * The value is held boxed because a Provider's type argument cannot be a primitive. It is
     * turned back into a primitive boolean in get().
     */
    private final Provider<Boolean> isWallUnitProvider;

    public ConnectionSensitiveViewModel_Factory(
            Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
            Provider<RefreshAllNodeStatesUseCase> refreshAllNodeStatesUseCaseProvider,
            Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
            Provider<SendTimeToRvmnUseCase> sendTimeToRvmnUseCaseProvider,
            Provider<TransportModeRepository> transportModeRepositoryProvider,
            Provider<ResetOverVoltageStateUseCase> resetOverVoltageStateUseCaseProvider,
            Provider<Observable<Transport.Mode>> transportModeObserverProvider,
            Provider<Observable<Boolean>> overVoltageObserverProvider,
            Provider<Boolean> isWallUnitProvider) {
        this.bluetoothConnectionProvider = bluetoothConnectionProvider;
        this.refreshAllNodeStatesUseCaseProvider = refreshAllNodeStatesUseCaseProvider;
        this.refreshSystemStatesUseCaseProvider = refreshSystemStatesUseCaseProvider;
        this.sendTimeToRvmnUseCaseProvider = sendTimeToRvmnUseCaseProvider;
        this.transportModeRepositoryProvider = transportModeRepositoryProvider;
        this.resetOverVoltageStateUseCaseProvider = resetOverVoltageStateUseCaseProvider;
        this.transportModeObserverProvider = transportModeObserverProvider;
        this.overVoltageObserverProvider = overVoltageObserverProvider;
        this.isWallUnitProvider = isWallUnitProvider;
    }

    @Override
    public ConnectionSensitiveViewModel get() {
        // Arguments are listed in the same order as the constructor's parameters. Adding or
        // reordering a dependency means changing the fields, both constructors, create and
        // newInstance together.
        return newInstance(
                bluetoothConnectionProvider.get(),
                refreshAllNodeStatesUseCaseProvider.get(),
                refreshSystemStatesUseCaseProvider.get(),
                sendTimeToRvmnUseCaseProvider.get(),
                transportModeRepositoryProvider.get(),
                resetOverVoltageStateUseCaseProvider.get(),
                transportModeObserverProvider.get(),
                overVoltageObserverProvider.get(),
                isWallUnitProvider.get().booleanValue());
    }

    public static ConnectionSensitiveViewModel_Factory create(
            Provider<BluetoothConnectionStateObserver> bluetoothConnectionProvider,
            Provider<RefreshAllNodeStatesUseCase> refreshAllNodeStatesUseCaseProvider,
            Provider<RefreshSystemStatesUseCase> refreshSystemStatesUseCaseProvider,
            Provider<SendTimeToRvmnUseCase> sendTimeToRvmnUseCaseProvider,
            Provider<TransportModeRepository> transportModeRepositoryProvider,
            Provider<ResetOverVoltageStateUseCase> resetOverVoltageStateUseCaseProvider,
            Provider<Observable<Transport.Mode>> transportModeObserverProvider,
            Provider<Observable<Boolean>> overVoltageObserverProvider,
            Provider<Boolean> isWallUnitProvider) {
        // This static form matches the constructor exactly, letting callers obtain a factory
        // without naming the constructor.
        return new ConnectionSensitiveViewModel_Factory(
                bluetoothConnectionProvider,
                refreshAllNodeStatesUseCaseProvider,
                refreshSystemStatesUseCaseProvider,
                sendTimeToRvmnUseCaseProvider,
                transportModeRepositoryProvider,
                resetOverVoltageStateUseCaseProvider,
                transportModeObserverProvider,
                overVoltageObserverProvider,
                isWallUnitProvider);
    }

    /**
     * Proxies {@link ConnectionSensitiveViewModel#ConnectionSensitiveViewModel(
     * BluetoothConnectionStateObserver,RefreshAllNodeStatesUseCase,RefreshSystemStatesUseCase,
     * SendTimeToRvmnUseCase,TransportModeRepository,ResetOverVoltageStateUseCase,Observable,
     * Observable,boolean)}.
     */
    public static ConnectionSensitiveViewModel newInstance(
            BluetoothConnectionStateObserver bluetoothConnection,
            RefreshAllNodeStatesUseCase refreshAllNodeStatesUseCase,
            RefreshSystemStatesUseCase refreshSystemStatesUseCase,
            SendTimeToRvmnUseCase sendTimeToRvmnUseCase,
            TransportModeRepository transportModeRepository,
            ResetOverVoltageStateUseCase resetOverVoltageStateUseCase,
            Observable<Transport.Mode> transportModeObserver,
            Observable<Boolean> overVoltageObserver,
            boolean isWallUnit) {
        // The view model is built with no provider involved, so tests or other factories can pass
        // concrete values straight in.
        return new ConnectionSensitiveViewModel(
                bluetoothConnection,
                refreshAllNodeStatesUseCase,
                refreshSystemStatesUseCase,
                sendTimeToRvmnUseCase,
                transportModeRepository,
                resetOverVoltageStateUseCase,
                transportModeObserver,
                overVoltageObserver,
                isWallUnit);
    }
}
