/*
 * Provides SetMiniNodeInformationUseCase to Dagger, wiring it with a GetDeviceDetailsUseCase and a
 * NodeInformationReceiver. The constructor or create() stores the two providers, which are only
 * resolved when get() runs. newInstance then passes both values straight to the use case
 * constructor.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning;

import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMiniNodeInformationUseCase_Factory implements Factory<SetMiniNodeInformationUseCase> {
  private final Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider;

  private final Provider<NodeInformationReceiver> nodeInformationReceiverProvider;

  public SetMiniNodeInformationUseCase_Factory(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<NodeInformationReceiver> nodeInformationReceiverProvider) {
    this.getDeviceDetailsUseCaseProvider = getDeviceDetailsUseCaseProvider;
    this.nodeInformationReceiverProvider = nodeInformationReceiverProvider;
  }

  @Override
  public SetMiniNodeInformationUseCase get() {
    // The device-details provider is resolved before the receiver provider, and a new use case is
    // built on every call.
    return newInstance(getDeviceDetailsUseCaseProvider.get(), nodeInformationReceiverProvider.get());
  }

  public static SetMiniNodeInformationUseCase_Factory create(
      Provider<GetDeviceDetailsUseCase> getDeviceDetailsUseCaseProvider,
      Provider<NodeInformationReceiver> nodeInformationReceiverProvider) {
    return new SetMiniNodeInformationUseCase_Factory(getDeviceDetailsUseCaseProvider, nodeInformationReceiverProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without going through
   * providers.
   */
  public static SetMiniNodeInformationUseCase newInstance(
      GetDeviceDetailsUseCase getDeviceDetailsUseCase,
      NodeInformationReceiver nodeInformationReceiver) {
    return new SetMiniNodeInformationUseCase(getDeviceDetailsUseCase, nodeInformationReceiver);
  }
}
