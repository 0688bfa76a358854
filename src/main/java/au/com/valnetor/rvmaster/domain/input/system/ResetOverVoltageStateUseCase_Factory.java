/*
 * Builds ResetOverVoltageStateUseCase objects for Dagger from an UpdateNodeStateUseCase provider
 * and a NodeState provider. Calling get() resolves both, in that order, and hands them to
 * newInstance, which runs the constructor. The create method is the static way to make the factory
 * from providers.
 */
package au.com.valnetor.rvmaster.domain.input.system;

import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetOverVoltageStateUseCase_Factory implements Factory<ResetOverVoltageStateUseCase> {
  private final Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider;

  /**
   * NodeState is injected as a value through its own provider, so whether repeated get() calls see
   * the same NodeState depends on how that provider is bound.
   */
  private final Provider<NodeState> nodeStateProvider;

  public ResetOverVoltageStateUseCase_Factory(
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    this.updateNodeStateUseCaseProvider = updateNodeStateUseCaseProvider;
    this.nodeStateProvider = nodeStateProvider;
  }

  @Override
  public ResetOverVoltageStateUseCase get() {
    // The update use case is resolved before NodeState, matching the constructor's parameter
    // order.
    return newInstance(updateNodeStateUseCaseProvider.get(), nodeStateProvider.get());
  }

  public static ResetOverVoltageStateUseCase_Factory create(
      Provider<UpdateNodeStateUseCase> updateNodeStateUseCaseProvider,
      Provider<NodeState> nodeStateProvider) {
    return new ResetOverVoltageStateUseCase_Factory(updateNodeStateUseCaseProvider, nodeStateProvider);
  }

  public static ResetOverVoltageStateUseCase newInstance(
      UpdateNodeStateUseCase updateNodeStateUseCase, NodeState nodeState) {
    return new ResetOverVoltageStateUseCase(updateNodeStateUseCase, nodeState);
  }
}
