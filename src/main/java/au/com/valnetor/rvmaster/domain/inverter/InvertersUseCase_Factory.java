/*
 * Creates InvertersUseCase objects for Dagger, with NodeState and TransportActionable held behind
 * providers until get() runs. Unlike the refresh factories in the document, the constructor here
 * takes NodeState first and the transport second. The create and newInstance methods give the
 * usual static routes from providers or from resolved values.
 */
package au.com.valnetor.rvmaster.domain.inverter;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvertersUseCase_Factory implements Factory<InvertersUseCase> {
  /**
   * Supplies the NodeState passed as the first constructor argument.
   */
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<TransportActionable> transportUseCaseProvider;

  public InvertersUseCase_Factory(Provider<NodeState> nodeStateProvider,
      Provider<TransportActionable> transportUseCaseProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.transportUseCaseProvider = transportUseCaseProvider;
  }

  @Override
  public InvertersUseCase get() {
    // NodeState is resolved before the transport, and both are fetched anew on each call.
    return newInstance(nodeStateProvider.get(), transportUseCaseProvider.get());
  }

  public static InvertersUseCase_Factory create(Provider<NodeState> nodeStateProvider,
      Provider<TransportActionable> transportUseCaseProvider) {
    return new InvertersUseCase_Factory(nodeStateProvider, transportUseCaseProvider);
  }

  public static InvertersUseCase newInstance(NodeState nodeState,
      TransportActionable transportUseCase) {
    return new InvertersUseCase(nodeState, transportUseCase);
  }
}
