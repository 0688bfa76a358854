/*
 * Fills the injectable fields of RvMasterApplication from eight providers. The constructor and
 * create only store the providers, and nothing is obtained until injectMembers runs. injectMembers
 * then calls get on each provider in turn and assigns the results: first the Android injector that
 * the DaggerApplication base class holds, then the registrar, the feature toggles, the two
 * initializers, the launcher service and the two background-state objects. The static inject
 * methods each write one field, so they can also be called on their own with a value that was
 * obtained elsewhere.
 */
package au.com.valnetor.rvmaster.application;

import au.com.valnetor.rvmaster.application.injection.GlobalReceiversRegistrar;
import au.com.valnetor.rvmaster.data.services.AppLifeLongUseCaseLauncherService;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import io.reactivex.subjects.BehaviorSubject;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Named;
import javax.inject.Provider;

public final class RvMasterApplication_MembersInjector implements MembersInjector<RvMasterApplication> {
  /**
   * Each field is a Provider rather than a value, so every dependency is created or looked up only
   * when injectMembers asks for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GlobalReceiversRegistrar> globalReceiversRegistrarProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<LongLifeObjectInitializer> longLifeObjectInitializerProvider;

  private final Provider<ApplicationInitializable> applicationInitializerProvider;

  private final Provider<AppLifeLongUseCaseLauncherService> appLifeLongUseCaseLauncherServiceProvider;

  private final Provider<BehaviorSubject<Boolean>> appBackgroundedSubjectProvider;

  private final Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider;

  public RvMasterApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GlobalReceiversRegistrar> globalReceiversRegistrarProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LongLifeObjectInitializer> longLifeObjectInitializerProvider,
      Provider<ApplicationInitializable> applicationInitializerProvider,
      Provider<AppLifeLongUseCaseLauncherService> appLifeLongUseCaseLauncherServiceProvider,
      Provider<BehaviorSubject<Boolean>> appBackgroundedSubjectProvider,
      Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.globalReceiversRegistrarProvider = globalReceiversRegistrarProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.longLifeObjectInitializerProvider = longLifeObjectInitializerProvider;
    this.applicationInitializerProvider = applicationInitializerProvider;
    this.appLifeLongUseCaseLauncherServiceProvider = appLifeLongUseCaseLauncherServiceProvider;
    this.appBackgroundedSubjectProvider = appBackgroundedSubjectProvider;
    this.appBackgroundedLockMotorScreenFlagProvider = appBackgroundedLockMotorScreenFlagProvider;
  }

  public static MembersInjector<RvMasterApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GlobalReceiversRegistrar> globalReceiversRegistrarProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LongLifeObjectInitializer> longLifeObjectInitializerProvider,
      Provider<ApplicationInitializable> applicationInitializerProvider,
      Provider<AppLifeLongUseCaseLauncherService> appLifeLongUseCaseLauncherServiceProvider,
      Provider<BehaviorSubject<Boolean>> appBackgroundedSubjectProvider,
      Provider<AtomicBoolean> appBackgroundedLockMotorScreenFlagProvider) {
    return new RvMasterApplication_MembersInjector(androidInjectorProvider, globalReceiversRegistrarProvider, featureToggleRepositoryProvider, longLifeObjectInitializerProvider, applicationInitializerProvider, appLifeLongUseCaseLauncherServiceProvider, appBackgroundedSubjectProvider, appBackgroundedLockMotorScreenFlagProvider);
  }

  @Override
  public void injectMembers(RvMasterApplication instance) {
    // The base class's injector is set first, through DaggerApplication's own members injector,
    // before any of this class's fields. Each get may create a new object or return a shared one,
    // depending on how that binding is scoped.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGlobalReceiversRegistrar(instance, globalReceiversRegistrarProvider.get());
    injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    injectLongLifeObjectInitializer(instance, longLifeObjectInitializerProvider.get());
    injectApplicationInitializer(instance, applicationInitializerProvider.get());
    injectAppLifeLongUseCaseLauncherService(instance, appLifeLongUseCaseLauncherServiceProvider.get());
    injectAppBackgroundedSubject(instance, appBackgroundedSubjectProvider.get());
    injectAppBackgroundedLockMotorScreenFlag(instance, appBackgroundedLockMotorScreenFlagProvider.get());
  }

  /**
   * These setters assign the application's fields directly, so those fields must stay non-private
   * and visible to this package.
   */
  public static void injectGlobalReceiversRegistrar(RvMasterApplication instance,
      GlobalReceiversRegistrar globalReceiversRegistrar) {
    instance.globalReceiversRegistrar = globalReceiversRegistrar;
  }

  public static void injectFeatureToggleRepository(RvMasterApplication instance,
      FeatureToggleRepository featureToggleRepository) {
    instance.featureToggleRepository = featureToggleRepository;
  }

  public static void injectLongLifeObjectInitializer(RvMasterApplication instance,
      LongLifeObjectInitializer longLifeObjectInitializer) {
    instance.longLifeObjectInitializer = longLifeObjectInitializer;
  }

  public static void injectApplicationInitializer(RvMasterApplication instance,
      ApplicationInitializable applicationInitializer) {
    instance.applicationInitializer = applicationInitializer;
  }

  public static void injectAppLifeLongUseCaseLauncherService(RvMasterApplication instance,
      AppLifeLongUseCaseLauncherService appLifeLongUseCaseLauncherService) {
    instance.appLifeLongUseCaseLauncherService = appLifeLongUseCaseLauncherService;
  }

  /**
   * The qualifier repeats the name on the application's field. The provider passed in for it must
   * be the binding registered under that name, and any other BehaviorSubject<Boolean> would be a
   * different object.
   */
  @Named("APP_BACKGROUND_OBSERVER")
  public static void injectAppBackgroundedSubject(RvMasterApplication instance,
      BehaviorSubject<Boolean> appBackgroundedSubject) {
    instance.appBackgroundedSubject = appBackgroundedSubject;
  }

  /**
   * An AtomicBoolean is a mutable object, so another holder of the same named binding sees changes
   * made through the application only if that binding yields a single shared instance.
   */
  @Named("APP_BACKGROUNDED_LOCK_MOTOR_SCREEN_FLAG")
  public static void injectAppBackgroundedLockMotorScreenFlag(RvMasterApplication instance,
      AtomicBoolean appBackgroundedLockMotorScreenFlag) {
    instance.appBackgroundedLockMotorScreenFlag = appBackgroundedLockMotorScreenFlag;
  }
}
