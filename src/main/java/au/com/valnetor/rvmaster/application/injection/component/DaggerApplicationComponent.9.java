package au.com.valnetor.rvmaster.application.injection.component;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLevellingFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorSettingsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLoginFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLogoutFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSetupFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSignUpConfirmationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSignUpFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase;
import au.com.valnetor.rvmaster.domain.levelling.LevellingUseCase_Factory;
import au.com.valnetor.rvmaster.presentation.common.ViewModelFactory;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.common.connectionsensitive.ConnectionSensitiveViewModel;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationViewModel;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModelFactory;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModel;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModelFactory;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModelFactory_Factory;
import au.com.valnetor.rvmaster.presentation.levelling.StandardJacksLevellingViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteAuthenticationViewModel_Factory;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment_MembersInjector;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModelFactory;
import au.com.valnetor.rvmaster.presentation.widget.lockscreen.LockScreenViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. Each fragment subcomponent keeps a reference to this instance and reads its
 * application-wide providers from it, so those providers are shared by every subcomponent.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Subcomponent for one RemoteLogoutFragment. Its view model provider is built per instance, so
   * no RemoteAuthenticationViewModel provider is shared with the other remote authentication
   * fragments.
   */
  private static final class RemoteLogoutFragmentSubcomponentImpl
      implements FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent {
    private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

    private final DaggerApplicationComponent applicationComponent;

    private RemoteLogoutFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponent, RemoteLogoutFragment remoteLogoutFragment) {
        this.applicationComponent = applicationComponent;
        // This must run in the constructor, before any inject call. Otherwise
        // viewModelFactoryOfRemoteAuthenticationViewModel would wrap a provider field that is
        // still null.
        initialize(remoteLogoutFragment);
    }

    /**
     * Each call returns a new factory around a new DoubleCheck.lazy. The view model is built on
     * the first get of that lazy and is then reused only through that same lazy, not across calls.
     */
    private ViewModelFactory<RemoteAuthenticationViewModel>
    viewModelFactoryOfRemoteAuthenticationViewModel() {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(
            DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
    }

    private void initialize(final RemoteLogoutFragment instance) {
        // These five providers come from the root component, so the use cases behind them are
        // whatever the root component supplies. Only the view model wiring is local to this
        // subcomponent.
        this.remoteAuthenticationViewModelProvider =
            RemoteAuthenticationViewModel_Factory.create(
                applicationComponent.provideIsWallUnitProvider,
                applicationComponent.unpairUseCaseProvider,
                applicationComponent.createRemoteAccountUseCaseProvider,
                applicationComponent.deleteRemoteAccountUseCaseProvider,
                applicationComponent.remoteAuthUseCaseProvider);
    }

    @Override
    public void inject(RemoteLogoutFragment fragment) {
        injectRemoteLogoutFragment(fragment);
    }

    /**
     * The AndroidInjector is set first so the fragment can inject its own children. The view model
     * factory is set after it.
     */
    private RemoteLogoutFragment injectRemoteLogoutFragment(RemoteLogoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteLogoutFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
    }
}

    /**
     * Same wiring as RemoteLogoutFragmentSubcomponentImpl, with its own provider instance for
     * RemoteLoginFragment.
     */
    private static final class RemoteLoginFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteLoginFragmentSubcomponentImpl remoteLoginFragmentSubcomponentImpl = this;

      private RemoteLoginFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteLoginFragment fragment) {
        this.applicationComponent = applicationComponent;


        // Must stay in the constructor so the provider is set before inject reads it.
        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteLoginFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteLoginFragment fragment) {
        injectRemoteLoginFragment(fragment);
      }

      private RemoteLoginFragment injectRemoteLoginFragment(RemoteLoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteLoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Same wiring as the other remote authentication subcomponents, for
     * RemoteSignUpConfirmationFragment.
     */
    private static final class RemoteSignUpConfirmationFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteSignUpConfirmationFragmentSubcomponentImpl remoteSignUpConfirmationFragmentSubcomponentImpl = this;

      private RemoteSignUpConfirmationFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteSignUpConfirmationFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteSignUpConfirmationFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteSignUpConfirmationFragment fragment) {
        injectRemoteSignUpConfirmationFragment(fragment);
      }

      private RemoteSignUpConfirmationFragment injectRemoteSignUpConfirmationFragment(
          RemoteSignUpConfirmationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteSignUpConfirmationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Same wiring as the other remote authentication subcomponents, for RemoteSignUpFragment.
     */
    private static final class RemoteSignUpFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteSignUpFragmentSubcomponentImpl remoteSignUpFragmentSubcomponentImpl = this;

      private RemoteSignUpFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteSignUpFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteSignUpFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteSignUpFragment fragment) {
        injectRemoteSignUpFragment(fragment);
      }

      private RemoteSignUpFragment injectRemoteSignUpFragment(RemoteSignUpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteSignUpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Same wiring as the other remote authentication subcomponents, for RemoteSetupFragment.
     */
    private static final class RemoteSetupFragmentSubcomponentImpl implements FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent {
      private Provider<RemoteAuthenticationViewModel> remoteAuthenticationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final RemoteSetupFragmentSubcomponentImpl remoteSetupFragmentSubcomponentImpl = this;

      private RemoteSetupFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          RemoteSetupFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private ViewModelFactory<RemoteAuthenticationViewModel> viewModelFactoryOfRemoteAuthenticationViewModel(
          ) {
        return new ViewModelFactory<RemoteAuthenticationViewModel>(DoubleCheck.lazy(remoteAuthenticationViewModelProvider));
      }

      private void initialize(final RemoteSetupFragment fragment) {
        this.remoteAuthenticationViewModelProvider = RemoteAuthenticationViewModel_Factory.create(applicationComponent.provideIsWallUnitProvider, applicationComponent.unpairUseCaseProvider, applicationComponent.createRemoteAccountUseCaseProvider, applicationComponent.deleteRemoteAccountUseCaseProvider, applicationComponent.remoteAuthUseCaseProvider);
      }

      @Override
      public void inject(RemoteSetupFragment fragment) {
        injectRemoteSetupFragment(fragment);
      }

      private RemoteSetupFragment injectRemoteSetupFragment(RemoteSetupFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        RemoteSetupFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfRemoteAuthenticationViewModel());
        return instance;
      }
    }
    
    /**
     * Subcomponent for one MotorSettingsFragment. It wires the connection, lock screen and
     * individual-jack levelling view models. The individual-jack ones are cached for the life of
     * this subcomponent.
     */
    private static final class MotorSettingsFragmentSubcomponentImpl implements FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent {
      private Provider<IndividualJacksLevellingViewModelFactory> individualJacksLevellingViewModelFactoryProvider;
      private Provider<IndividualJacksLevellingViewModel> individualJacksLevellingViewModelProvider;
      private Provider<LevellingUseCase> levellingUseCaseProvider;
      private Provider<LockScreenViewModel> lockScreenViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final MotorSettingsFragmentSubcomponentImpl motorSettingsFragmentSubcomponentImpl = this;

      private MotorSettingsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          MotorSettingsFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      /**
       * The provider comes from the root component, not from this subcomponent. As elsewhere, each
       * call wraps it in a fresh lazy.
       */
      private ViewModelFactory<ConnectionSensitiveViewModel> viewModelFactoryOfConnectionSensitiveViewModel(
          ) {
        return new ViewModelFactory<ConnectionSensitiveViewModel>(DoubleCheck.lazy(applicationComponent.connectionSensitiveViewModelProvider));
      }

      /**
       * The raw provider is passed here, without DoubleCheck. Nothing in this class caches the
       * LockScreenViewModel.
       */
      private LockScreenViewModelFactory lockScreenViewModelFactory() {
        return new LockScreenViewModelFactory(lockScreenViewModelProvider);
      }

      private void initialize(final MotorSettingsFragment fragment) {
        // Only lockScreenViewModelProvider is independent of the other steps and could be moved.
        this.lockScreenViewModelProvider = LockScreenViewModel_Factory.create(applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideIsWallUnitProvider);
        // This has to be assigned before the next line, because its current value is passed into
        // the view model factory's create call. It is not wrapped in DoubleCheck, so it is not
        // cached here.
        this.levellingUseCaseProvider = LevellingUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideThrottleIntervalProvider, applicationComponent.provideComputationSchedulerProvider, applicationComponent.provideIoSchedulerProvider);
        // The inner assignment stores the DoubleCheck view model provider in its own field while
        // also passing it to the factory. Both layers are wrapped in DoubleCheck, so this
        // subcomponent holds one IndividualJacksLevellingViewModelFactory and one view model
        // behind it.
        this.individualJacksLevellingViewModelFactoryProvider = DoubleCheck.provider(IndividualJacksLevellingViewModelFactory_Factory.create(individualJacksLevellingViewModelProvider = DoubleCheck.provider(IndividualJacksLevellingViewModel_Factory.create(applicationComponent.provideVehicleLevellingObservableProvider, levellingUseCaseProvider, applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider))));
      }

      @Override
      public void inject(MotorSettingsFragment fragment) {
        injectMotorSettingsFragment(fragment);
      }

      private MotorSettingsFragment injectMotorSettingsFragment(MotorSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        ConnectionSensitiveFragment_MembersInjector.injectConnectionSensitiveViewModelFactory(instance, viewModelFactoryOfConnectionSensitiveViewModel());
        MotorSettingsFragment_MembersInjector.injectLockScreenViewModelFactory(instance, lockScreenViewModelFactory());
        // Because the provider is a DoubleCheck, repeated injections through this subcomponent
        // receive the same factory instance.
        MotorSettingsFragment_MembersInjector.injectIndividualJacksLevellingViewModelFactory(instance, individualJacksLevellingViewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Subcomponent for one LevellingFragment. It wires both the standard and the individual jack
     * view models, each cached for the life of this subcomponent.
     */
    private static final class LevellingFragmentSubcomponentImpl implements FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent {
      private Provider<IndividualJacksLevellingViewModelFactory> individualJacksLevellingViewModelFactoryProvider;
      private Provider<IndividualJacksLevellingViewModel> individualJacksLevellingViewModelProvider;
      private Provider<LevellingUseCase> levellingUseCaseProvider;
      private Provider<StandardJacksLevellingViewModelFactory> standardJacksLevellingViewModelFactoryProvider;
      private Provider<StandardJacksLevellingViewModel> standardJacksLevellingViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final LevellingFragmentSubcomponentImpl levellingFragmentSubcomponentImpl = this;

      private LevellingFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent,
          LevellingFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      private void initialize(final LevellingFragment fragment) {
        // This is assigned first because both view model lines below pass it along at create time.
        // It is not cached, so the two view models do not get one shared use case through this
        // class.
        this.levellingUseCaseProvider = LevellingUseCase_Factory.create(applicationComponent.provideTransportActionUseCaseProvider, applicationComponent.provideThrottleIntervalProvider, applicationComponent.provideComputationSchedulerProvider, applicationComponent.provideIoSchedulerProvider);
        // The standard-jack chain takes the same five inputs, in the same order, as the
        // individual-jack chain below. The nested assignment keeps the cached view model provider
        // in its own field.
        this.standardJacksLevellingViewModelFactoryProvider = DoubleCheck.provider(StandardJacksLevellingViewModelFactory_Factory.create(standardJacksLevellingViewModelProvider = DoubleCheck.provider(StandardJacksLevellingViewModel_Factory.create(applicationComponent.provideVehicleLevellingObservableProvider, levellingUseCaseProvider, applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider))));
        // This is independent of the standard-jack line above. The two may swap, but both must
        // come after levellingUseCaseProvider.
        this.individualJacksLevellingViewModelFactoryProvider = DoubleCheck.provider(IndividualJacksLevellingViewModelFactory_Factory.create(individualJacksLevellingViewModelProvider = DoubleCheck.provider(IndividualJacksLevellingViewModel_Factory.create(applicationComponent.provideVehicleLevellingObservableProvider, levellingUseCaseProvider, applicationComponent.lockScreenUseCaseProvider, applicationComponent.provideDisableNonCloudControlsObservableProvider, applicationComponent.provideMotorsControlDisabledObservableProvider))));
      }

      @Override
      public void inject(LevellingFragment fragment) {
        injectLevellingFragment(fragment);
      }

      private LevellingFragment injectLevellingFragment(LevellingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
        // Both factories come from DoubleCheck providers, so re-injecting the same fragment
        // through this subcomponent yields the same two factories.
        LevellingFragment_MembersInjector.injectStandardJacksLevellingViewModelFactory(instance, standardJacksLevellingViewModelFactoryProvider.get());
        LevellingFragment_MembersInjector.injectIndividualJacksLevellingViewModelFactory(instance, individualJacksLevellingViewModelFactoryProvider.get());
        return instance;
      }
    }
    
    /**
     * Subcomponent for one VehicleConfigurationConfirmationFragment, holding a
     * VehicleConfigurationViewModel provider.
     */
    private static final class VehicleConfigurationConfirmationFragmentSubcomponentImpl implements FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent {
      private Provider<VehicleConfigurationViewModel> vehicleConfigurationViewModelProvider;

      private final DaggerApplicationComponent applicationComponent;

      private final VehicleConfigurationConfirmationFragmentSubcomponentImpl vehicleConfigurationConfirmationFragmentSubcomponentImpl = this;

      private VehicleConfigurationConfirmationFragmentSubcomponentImpl(
          DaggerApplicationComponent applicationComponent, VehicleConfigurationConfirmationFragment fragment) {
        this.applicationComponent = applicationComponent;


        initialize(fragment);

      }

      /**
       * Each call returns a new factory with a new DoubleCheck.lazy. The view model is created
       * only on the first get of that lazy.
       */
      private ViewModelFactory<VehicleConfigurationViewModel> viewModelFactoryOfVehicleConfigurationViewModel(
          ) {
        return new ViewModelFactory<VehicleConfigurationViewModel>(DoubleCheck.lazy(vehicleConfigurationViewModelProvider));
      }
    }
}
