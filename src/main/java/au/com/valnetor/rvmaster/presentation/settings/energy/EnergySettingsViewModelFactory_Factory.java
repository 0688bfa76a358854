/*
 * Builds EnergySettingsViewModelFactory objects from six Dagger providers. The constructor and the
 * static create method only store the providers. get() resolves each provider once, in parameter
 * order, and hands the values to newInstance, which calls the EnergySettingsViewModelFactory
 * constructor. The auto-gen configuration arrives as an RxJava Observable and is passed on
 * unsubscribed, so any subscription happens in the built object, not here.
 */
package au.com.valnetor.rvmaster.presentation.settings.energy;

import au.com.valnetor.rvmaster.domain.autogen.AutoGenConfiguration;
import au.com.valnetor.rvmaster.domain.autogen.RefreshAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.autogen.SendAutoGenConfigurationUseCase;
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Each get() produces a separate EnergySettingsViewModelFactory from freshly requested values.
 * Whether those values are shared between calls depends on how the providers are bound.
 */
public final class EnergySettingsViewModelFactory_Factory
    implements Factory<EnergySettingsViewModelFactory> {
  private final Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider;

  /**
   * Supplies the Observable object itself. Nothing here subscribes to it, so no configuration is
   * read or emitted while the factory is being built.
   */
  private final Provider<Observable<AutoGenConfiguration>> autoGenConfigurationObservableProvider;

  private final Provider<SendAutoGenConfigurationUseCase>
      sendAutoGenConfigurationUseCaseProvider;

  private final Provider<RefreshAutoGenConfigurationUseCase>
      refreshAutoGenConfigurationUseCaseProvider;

  private final Provider<BluetoothConnectionStateObserver>
      bluetoothConnectionStateObserverProvider;

  /**
   * Resolved at get() time, so the built factory holds the NodeState object that the provider
   * returned at that moment.
   */
  private final Provider<NodeState> nodeStateProvider;

  /**
   * Only assigns fields and calls no provider, so constructing this factory never creates any of
   * the six dependencies.
   */
  public EnergySettingsViewModelFactory_Factory(
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<Observable<AutoGenConfiguration>> autoGenConfigurationObservableProvider,
      Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<NodeState> nodeStateProvider) {
    this.supportedFeaturesUseCaseProvider = supportedFeaturesUseCaseProvider;
    this.autoGenConfigurationObservableProvider = autoGenConfigurationObservableProvider;
    this.sendAutoGenConfigurationUseCaseProvider = sendAutoGenConfigurationUseCaseProvider;
    this.refreshAutoGenConfigurationUseCaseProvider = refreshAutoGenConfigurationUseCaseProvider;
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public EnergySettingsViewModelFactory get() {
    // The resolution order mirrors newInstance's parameter order. All six types differ, so a
    // mismatched order fails to compile rather than misrouting a value.
    return newInstance(
        supportedFeaturesUseCaseProvider.get(),
        autoGenConfigurationObservableProvider.get(),
        sendAutoGenConfigurationUseCaseProvider.get(),
        refreshAutoGenConfigurationUseCaseProvider.get(),
        bluetoothConnectionStateObserverProvider.get(),
        nodeStateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new, unshared factory on every
   * call.
   */
  public static EnergySettingsViewModelFactory_Factory create(
      Provider<SupportedFeaturesUseCase> supportedFeaturesUseCaseProvider,
      Provider<Observable<AutoGenConfiguration>> autoGenConfigurationObservableProvider,
      Provider<SendAutoGenConfigurationUseCase> sendAutoGenConfigurationUseCaseProvider,
      Provider<RefreshAutoGenConfigurationUseCase> refreshAutoGenConfigurationUseCaseProvider,
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<NodeState> nodeStateProvider) {
    return new EnergySettingsViewModelFactory_Factory(
        supportedFeaturesUseCaseProvider,
        autoGenConfigurationObservableProvider,
        sendAutoGenConfigurationUseCaseProvider,
        refreshAutoGenConfigurationUseCaseProvider,
        bluetoothConnectionStateObserverProvider,
        nodeStateProvider);
  }

  /**
   * Lets callers build the object from values they already hold, with no providers involved. The
   * arguments go unchanged and in the same order to the EnergySettingsViewModelFactory
   * constructor, so a change to that constructor needs matching changes here and in get().
   */
  public static EnergySettingsViewModelFactory newInstance(
      SupportedFeaturesUseCase supportedFeaturesUseCase,
      Observable<AutoGenConfiguration> autoGenConfigurationObservable,
      SendAutoGenConfigurationUseCase sendAutoGenConfigurationUseCase,
      RefreshAutoGenConfigurationUseCase refreshAutoGenConfigurationUseCase,
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      NodeState nodeState) {
    return new EnergySettingsViewModelFactory(
        supportedFeaturesUseCase,
        autoGenConfigurationObservable,
        sendAutoGenConfigurationUseCase,
        refreshAutoGenConfigurationUseCase,
        bluetoothConnectionStateObserver,
        nodeState);
  }
}
