/*
 * Supplies RefreshBleExtenderUseCase objects by gathering a NodeState, an EnabledFeatures and a
 * TransportActionable from three providers. The constructor and create only store the providers,
 * so nothing is resolved until get runs. get fetches all three values and hands them to
 * newInstance, which calls the use case constructor in the same argument order.
 */
package au.com.valnetor.rvmaster.domain.BleExtender;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.model.EnabledFeatures;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshBleExtenderUseCase_Factory implements Factory<RefreshBleExtenderUseCase> {
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<EnabledFeatures> enabledFeaturesProvider;

  private final Provider<TransportActionable> transportActionUseCaseProvider;

  public RefreshBleExtenderUseCase_Factory(Provider<NodeState> nodeStateProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<TransportActionable> transportActionUseCaseProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.enabledFeaturesProvider = enabledFeaturesProvider;
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
  }

  @Override 
  public RefreshBleExtenderUseCase get() {
    // The providers are queried left to right, matching the constructor's parameter order. Each
    // call asks every provider afresh, so each use case gets whatever the providers return at that
    // moment.
    return newInstance(nodeStateProvider.get(), enabledFeaturesProvider.get(), transportActionUseCaseProvider.get());
  }

  public static RefreshBleExtenderUseCase_Factory create(Provider<NodeState> nodeStateProvider,
      Provider<EnabledFeatures> enabledFeaturesProvider,
      Provider<TransportActionable> transportActionUseCaseProvider) {
    return new RefreshBleExtenderUseCase_Factory(nodeStateProvider, enabledFeaturesProvider, transportActionUseCaseProvider);
  }

  public static RefreshBleExtenderUseCase newInstance(NodeState nodeState,
      EnabledFeatures enabledFeatures, TransportActionable transportActionUseCase) {
    return new RefreshBleExtenderUseCase(nodeState, enabledFeatures, transportActionUseCase);
  }
}
