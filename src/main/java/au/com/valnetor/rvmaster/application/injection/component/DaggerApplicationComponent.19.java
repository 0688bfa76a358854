package au.com.valnetor.rvmaster.application.injection.component;

import static dagger.internal.Preconditions.checkNotNull;

import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateBottomSheet;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeClimateFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigModelsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeDashboardFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeEnergyFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeFansFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLevellingFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeLightsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorSettingsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeMotorsFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLoginFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteLogoutFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSetupFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSignUpConfirmationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeRemoteSignUpFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeSensorFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeToolbarFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeVehicleConfigurationFragment;
import au.com.valnetor.rvmaster.application.injection.module.FragmentModule_ContributeWaterFragment;
import au.com.valnetor.rvmaster.application.injection.module.ServiceModule_ContributesTpmsNotificationService;
import au.com.valnetor.rvmaster.data.systemnotification.SystemNotificationActionService;
import au.com.valnetor.rvmaster.presentation.climate.ClimateBottomSheet;
import au.com.valnetor.rvmaster.presentation.climate.ClimateFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigModelsFragment;
import au.com.valnetor.rvmaster.presentation.configuration.ConfigOptionalExtrasFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.configuration.VehicleConfigurationFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.DashboardFragment;
import au.com.valnetor.rvmaster.presentation.dashboard.ToolbarFragment;
import au.com.valnetor.rvmaster.presentation.energy.EnergyFragment;
import au.com.valnetor.rvmaster.presentation.fans.FansFragment;
import au.com.valnetor.rvmaster.presentation.levelling.LevellingFragment;
import au.com.valnetor.rvmaster.presentation.lights.LightsFragment;
import au.com.valnetor.rvmaster.presentation.motors.MotorsFragment;
import au.com.valnetor.rvmaster.presentation.reconfiguration.ReConfiguringActivity;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLoginFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteLogoutFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSetupFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpConfirmationFragment;
import au.com.valnetor.rvmaster.presentation.remote.authentication.RemoteSignUpFragment;
import au.com.valnetor.rvmaster.presentation.rvnodeselection.RvNodeSelectionActivity;
import au.com.valnetor.rvmaster.presentation.sensors.SensorFragment;
import au.com.valnetor.rvmaster.presentation.settings.motors.MotorSettingsFragment;
import au.com.valnetor.rvmaster.presentation.settings.solar.SolarSettingsActivity;
import au.com.valnetor.rvmaster.presentation.water.WaterFragment;

/**
 * Root implementation of ApplicationComponent. It holds one factory type per injected fragment,
 * bottom sheet, service and activity. Each factory only keeps a pointer back to this root, and it
 * builds a new subcomponent every time create is called.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every factory below is handed this same reference, so each subcomponent built from here points
   * back to the one root instance instead of a copy.
   */
  private final DaggerApplicationComponent applicationComponent = this;


  /**
   * Static nested class, so the factory holds no implicit outer reference; the root has to be
   * passed in explicitly. The private constructor means only this class can make one.
   */
  private static final class RemoteLogoutFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteLogoutFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteLogoutFragment.RemoteLogoutFragmentSubcomponent create(
        RemoteLogoutFragment fragment) {
      // A null fragment fails here with a NullPointerException from Dagger's checkNotNull, so no
      // subcomponent is ever built around a missing target. Every create method below applies the
      // same rule to its argument.
      checkNotNull(fragment);
      // Returns a new subcomponent on every call and caches nothing, so two instances of this
      // fragment never share one.
      return new RemoteLogoutFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Same shape as the logout factory: it holds the root and builds one
   * RemoteLoginFragmentSubcomponentImpl per fragment instance.
   */
  private static final class RemoteLoginFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteLoginFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteLoginFragment.RemoteLoginFragmentSubcomponent create(
        RemoteLoginFragment fragment) {
      checkNotNull(fragment);
      return new RemoteLoginFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for the sign-up confirmation fragment. It takes the root through a private
   * constructor, like the others.
   */
  private static final class RemoteSignUpConfirmationFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteSignUpConfirmationFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteSignUpConfirmationFragment.RemoteSignUpConfirmationFragmentSubcomponent create(
        RemoteSignUpConfirmationFragment fragment) {
      checkNotNull(fragment);
      return new RemoteSignUpConfirmationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Builds a subcomponent for each RemoteSignUpFragment. It is kept separate from the confirmation
   * factory because each fragment type has its own subcomponent interface.
   */
  private static final class RemoteSignUpFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteSignUpFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteSignUpFragment.RemoteSignUpFragmentSubcomponent create(
        RemoteSignUpFragment fragment) {
      checkNotNull(fragment);
      return new RemoteSignUpFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for the remote setup fragment. Here too a null argument to create throws before
   * anything is built.
   */
  private static final class RemoteSetupFragmentSubcomponentFactory implements FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RemoteSetupFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeRemoteSetupFragment.RemoteSetupFragmentSubcomponent create(
        RemoteSetupFragment fragment) {
      checkNotNull(fragment);
      return new RemoteSetupFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for MotorSettingsFragment. It is distinct from the MotorsFragment factory further
   * down, and each one builds only its own Impl type.
   */
  private static final class MotorSettingsFragmentSubcomponentFactory implements FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MotorSettingsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeMotorSettingsFragment.MotorSettingsFragmentSubcomponent create(
        MotorSettingsFragment fragment) {
      checkNotNull(fragment);
      return new MotorSettingsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for LevellingFragment. It holds only the root reference and has no state of its own.
   */
  private static final class LevellingFragmentSubcomponentFactory implements FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LevellingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeLevellingFragment.LevellingFragmentSubcomponent create(
        LevellingFragment fragment) {
      checkNotNull(fragment);
      return new LevellingFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for the vehicle configuration confirmation fragment. It is a separate type from the
   * VehicleConfigurationFragment factory.
   */
  private static final class VehicleConfigurationConfirmationFragmentSubcomponentFactory implements FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private VehicleConfigurationConfirmationFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeVehicleConfigurationConfirmationFragment.VehicleConfigurationConfirmationFragmentSubcomponent create(
        VehicleConfigurationConfirmationFragment fragment) {
      checkNotNull(fragment);
      return new VehicleConfigurationConfirmationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for ConfigModelsFragment. It produces one subcomponent per fragment instance.
   */
  private static final class ConfigModelsFragmentSubcomponentFactory implements FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ConfigModelsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeConfigModelsFragment.ConfigModelsFragmentSubcomponent create(
        ConfigModelsFragment fragment) {
      checkNotNull(fragment);
      return new ConfigModelsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for ConfigOptionalExtrasFragment, following the same null check and
   * build-new-each-time rule as the others.
   */
  private static final class ConfigOptionalExtrasFragmentSubcomponentFactory implements FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ConfigOptionalExtrasFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeConfigOptionalExtrasFragment.ConfigOptionalExtrasFragmentSubcomponent create(
        ConfigOptionalExtrasFragment fragment) {
      checkNotNull(fragment);
      return new ConfigOptionalExtrasFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for VehicleConfigurationFragment itself, paired with the confirmation factory above.
   */
  private static final class VehicleConfigurationFragmentSubcomponentFactory implements FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private VehicleConfigurationFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeVehicleConfigurationFragment.VehicleConfigurationFragmentSubcomponent create(
        VehicleConfigurationFragment fragment) {
      checkNotNull(fragment);
      return new VehicleConfigurationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for FansFragment. The constructor fits on one line here, but it behaves the same as
   * the wrapped ones.
   */
  private static final class FansFragmentSubcomponentFactory implements FragmentModule_ContributeFansFragment.FansFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FansFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeFansFragment.FansFragmentSubcomponent create(
        FansFragment fragment) {
      checkNotNull(fragment);
      return new FansFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for SensorFragment. It holds the shared root reference and nothing else.
   */
  private static final class SensorFragmentSubcomponentFactory implements FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SensorFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeSensorFragment.SensorFragmentSubcomponent create(
        SensorFragment fragment) {
      checkNotNull(fragment);
      return new SensorFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for EnergyFragment. Every create call yields a new EnergyFragmentSubcomponentImpl.
   */
  private static final class EnergyFragmentSubcomponentFactory implements FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private EnergyFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeEnergyFragment.EnergyFragmentSubcomponent create(
        EnergyFragment fragment) {
      checkNotNull(fragment);
      return new EnergyFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for LightsFragment, with the same null rejection as the rest.
   */
  private static final class LightsFragmentSubcomponentFactory implements FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LightsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeLightsFragment.LightsFragmentSubcomponent create(
        LightsFragment fragment) {
      checkNotNull(fragment);
      return new LightsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for ClimateBottomSheet. The argument is named sheet rather than fragment, but the null
   * check and construction are the same.
   */
  private static final class ClimateBottomSheetSubcomponentFactory implements FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ClimateBottomSheetSubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeClimateBottomSheet.ClimateBottomSheetSubcomponent create(
        ClimateBottomSheet sheet) {
      // Throws NullPointerException on a null sheet before the subcomponent is created.
      checkNotNull(sheet);
      return new ClimateBottomSheetSubcomponentImpl(applicationComponent, sheet);
    }
  }

  /**
   * Factory for ClimateFragment. It is separate from the bottom sheet factory, and each one builds
   * its own Impl.
   */
  private static final class ClimateFragmentSubcomponentFactory implements FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ClimateFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeClimateFragment.ClimateFragmentSubcomponent create(
        ClimateFragment fragment) {
      checkNotNull(fragment);
      return new ClimateFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for MotorsFragment, not to be confused with the MotorSettingsFragment factory above.
   */
  private static final class MotorsFragmentSubcomponentFactory implements FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MotorsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeMotorsFragment.MotorsFragmentSubcomponent create(
        MotorsFragment fragment) {
      checkNotNull(fragment);
      return new MotorsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for WaterFragment, which keeps only the root pointer.
   */
  private static final class WaterFragmentSubcomponentFactory implements FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WaterFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeWaterFragment.WaterFragmentSubcomponent create(
        WaterFragment fragment) {
      checkNotNull(fragment);
      return new WaterFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for ToolbarFragment. Each toolbar instance gets its own subcomponent.
   */
  private static final class ToolbarFragmentSubcomponentFactory implements FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ToolbarFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeToolbarFragment.ToolbarFragmentSubcomponent create(
        ToolbarFragment fragment) {
      checkNotNull(fragment);
      return new ToolbarFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory for DashboardFragment, following the same pattern as the other fragment factories.
   */
  private static final class DashboardFragmentSubcomponentFactory implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DashboardFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment fragment) {
      checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Factory registered under ServiceModule_ContributesTpmsNotificationService. It builds
   * subcomponents for SystemNotificationActionService, and the module name and the service name
   * are used here as they stand.
   */
  private static final class SystemNotificationActionServiceSubcomponentFactory implements ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SystemNotificationActionServiceSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceModule_ContributesTpmsNotificationService.SystemNotificationActionServiceSubcomponent create(
        SystemNotificationActionService service) {
      // A null service is rejected exactly as a null fragment is.
      checkNotNull(service);
      return new SystemNotificationActionServiceSubcomponentImpl(applicationComponent, service);
    }
  }

  /**
   * Factory for SolarSettingsActivity. The $app_jaycoByoRelease suffix is part of the module type
   * name and has to match exactly for this to compile.
   */
  private static final class SolarSettingsActivitySubcomponentFactory implements ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SolarSettingsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectSolarSettingsActivity$app_jaycoByoRelease.SolarSettingsActivitySubcomponent create(
        SolarSettingsActivity activity) {
      checkNotNull(activity);
      return new SolarSettingsActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Factory for RvNodeSelectionActivity, which builds one subcomponent per activity instance.
   */
  private static final class RvNodeSelectionActivitySubcomponentFactory implements ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RvNodeSelectionActivitySubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectRvNodeSelectionActivity$app_jaycoByoRelease.RvNodeSelectionActivitySubcomponent create(
        RvNodeSelectionActivity activity) {
      checkNotNull(activity);
      return new RvNodeSelectionActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Factory for ReConfiguringActivity. It takes the activity itself as the create argument, and a
   * null activity throws.
   */
  private static final class ReConfiguringActivitySubcomponentFactory implements ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ReConfiguringActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent
        ) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityModule_InjectReConfiguringActivity$app_jaycoByoRelease.ReConfiguringActivitySubcomponent create(
        ReConfiguringActivity activity) {
      checkNotNull(activity);
      return new ReConfiguringActivitySubcomponentImpl(applicationComponent, activity);
    }
  }
}
