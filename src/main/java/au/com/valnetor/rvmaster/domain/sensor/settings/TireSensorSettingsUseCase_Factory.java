/*
 * Produces TireSensorSettingsUseCase objects from a TransportActionable, a
 * GetMeasurementUnitUseCase and a NodeState, each held behind its own provider. get() resolves the
 * three providers in constructor order and passes the values to newInstance. create() builds the
 * factory from the same three providers.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.measurementunits.GetMeasurementUnitUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TireSensorSettingsUseCase_Factory implements Factory<TireSensorSettingsUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  private final Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider;

  /**
   * NodeState is injected as a plain object rather than a stream, so the use case holds whatever
   * the provider returns at the moment get() runs.
   */
  private final Provider<NodeState> nodeStateProvider;

  public TireSensorSettingsUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.getMeasurementUnitUseCaseProvider = getMeasurementUnitUseCaseProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public TireSensorSettingsUseCase get() {
    // Each call asks all three providers again and builds a fresh use case. No instance is
    // remembered between calls.
    return newInstance(transportActionUseCaseProvider.get(), getMeasurementUnitUseCaseProvider.get(), nodeStateProvider.get());
  }

  public static TireSensorSettingsUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<GetMeasurementUnitUseCase> getMeasurementUnitUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    return new TireSensorSettingsUseCase_Factory(transportActionUseCaseProvider, getMeasurementUnitUseCaseProvider, nodeStateProvider);
  }

  /**
   * Direct constructor call for callers that already hold the three dependencies.
   */
  public static TireSensorSettingsUseCase newInstance(
      TransportActionable transportActionUseCase,
      GetMeasurementUnitUseCase getMeasurementUnitUseCase, NodeState nodeState) {
    return new TireSensorSettingsUseCase(transportActionUseCase, getMeasurementUnitUseCase, nodeState);
  }
}
