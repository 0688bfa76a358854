/*
 * Assembles ResetNodeUseCase for Dagger from two providers, one for UpdateNodeRunningStateUseCase
 * and one for NodeController. create only wraps the providers without resolving them. get resolves
 * both and passes them to newInstance, which is the only place the constructor is called.
 */
package au.com.valnetor.rvmaster.domain.node;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNodeUseCase_Factory implements Factory<ResetNodeUseCase> {
  private final Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider;

  private final Provider<NodeController> nodeControllerProvider;

  public ResetNodeUseCase_Factory(
      Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider,
      Provider<NodeController> nodeControllerProvider) {
    this.updateNodeRunningStateUseCaseProvider = updateNodeRunningStateUseCaseProvider;
    this.nodeControllerProvider = nodeControllerProvider;
  }

  @Override
  public ResetNodeUseCase get() {
    // Java evaluates the arguments left to right, so the running-state use case is resolved before
    // the controller. If the first provider throws, the controller provider is never called.
    return newInstance(updateNodeRunningStateUseCaseProvider.get(), nodeControllerProvider.get());
  }

  public static ResetNodeUseCase_Factory create(
      Provider<UpdateNodeRunningStateUseCase> updateNodeRunningStateUseCaseProvider,
      Provider<NodeController> nodeControllerProvider) {
    return new ResetNodeUseCase_Factory(
        updateNodeRunningStateUseCaseProvider, nodeControllerProvider);
  }

  public static ResetNodeUseCase newInstance(
      UpdateNodeRunningStateUseCase updateNodeRunningStateUseCase,
      NodeController nodeController) {
    return new ResetNodeUseCase(updateNodeRunningStateUseCase, nodeController);
  }
}
