/*
 * Builds a FirestoreGatewayVehicleUpdater from five providers: a wall-unit flag, the Firestore
 * reference manager, a measurement-unit lookup use case, an extended-config update use case and
 * the app configuration. The factory keeps the providers untouched until get() is called. get()
 * then resolves all five in constructor order and passes them through newInstance to the updater's
 * constructor.
 */
package au.com.valnetor.rvmaster.data.remote.gateway;

import au.com.valnetor.rvmaster.data.remote.FirestoreReferenceManager;
import au.com.valnetor.rvmaster.domain.configuration.AppConfiguration;
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase;
import au.com.valnetor.rvmaster.domain.node.UpdateExtendedConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreGatewayVehicleUpdater_Factory implements Factory<FirestoreGatewayVehicleUpdater> {
  /**
   * The Boolean from this provider is unboxed into the boolean parameter of newInstance, so a null
   * value throws a NullPointerException inside get().
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider;

  private final Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider;

  private final Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public FirestoreGatewayVehicleUpdater_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider,
      Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // Only stores the providers. Nothing is resolved until get(), so the factory can exist before
    // its dependencies are ready.
    this.isWallUnitProvider = isWallUnitProvider;
    this.firestoreReferenceManagerProvider = firestoreReferenceManagerProvider;
    this.getMeasurementUnitUseCaseProvider = getMeasurementUnitUseCaseProvider;
    this.updateExtendedConfigUseCaseProvider = updateExtendedConfigUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public FirestoreGatewayVehicleUpdater get() {
    // Each call produces a new updater. Whether the five dependencies are shared between updaters
    // depends only on how their providers are bound.
    return newInstance(isWallUnitProvider.get(), firestoreReferenceManagerProvider.get(), getMeasurementUnitUseCaseProvider.get(), updateExtendedConfigUseCaseProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph. It returns a new factory on
   * each call and resolves no provider.
   */
  public static FirestoreGatewayVehicleUpdater_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<FirestoreReferenceManager> firestoreReferenceManagerProvider,
      Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider,
      Provider<UpdateExtendedConfigUseCase> updateExtendedConfigUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new FirestoreGatewayVehicleUpdater_Factory(isWallUnitProvider, firestoreReferenceManagerProvider, getMeasurementUnitUseCaseProvider, updateExtendedConfigUseCaseProvider, appConfigurationProvider);
  }

  public static FirestoreGatewayVehicleUpdater newInstance(boolean isWallUnit,
      FirestoreReferenceManager firestoreReferenceManager,
      GetMeasurementUnitUseCase getMeasurementUnitUseCase,
      UpdateExtendedConfigUseCase updateExtendedConfigUseCase, AppConfiguration appConfiguration) {
    return new FirestoreGatewayVehicleUpdater(isWallUnit, firestoreReferenceManager, getMeasurementUnitUseCase, updateExtendedConfigUseCase, appConfiguration);
  }
}
