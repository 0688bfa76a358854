/*
 * Supplies RefreshOutputFaultStatesUseCase instances to Dagger from three providers: a
 * TransportActionable, a NodeState and an Observable of DeviceInformation. The constructor and
 * create() only store them. get() reads all three, in that order, on each call and hands them to
 * newInstance().
 */
package au.com.valnetor.rvmaster.domain.output.fault;

import au.com.valnetor.rvmaster.domain.TransportActionable;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RefreshOutputFaultStatesUseCase_Factory implements Factory<RefreshOutputFaultStatesUseCase> {
  private final Provider<TransportActionable> transportActionUseCaseProvider;

  /**
   * NodeState is supplied as a plain value rather than a stream, so the use case receives the
   * single instance returned at the moment get() runs.
   */
  private final Provider<NodeState> nodeStateProvider;

  private final Provider<Observable<DeviceInformation>> deviceInformationObserverProvider;

  public RefreshOutputFaultStatesUseCase_Factory(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObserverProvider) {
    this.transportActionUseCaseProvider = transportActionUseCaseProvider;
    this.nodeStateProvider = nodeStateProvider;
    this.deviceInformationObserverProvider = deviceInformationObserverProvider;
  }

  @Override
  public RefreshOutputFaultStatesUseCase get() {
    // A new use case is built on every call; any sharing comes only from the providers returning
    // the same objects.
    return newInstance(transportActionUseCaseProvider.get(), nodeStateProvider.get(), deviceInformationObserverProvider.get());
  }

  public static RefreshOutputFaultStatesUseCase_Factory create(
      Provider<TransportActionable> transportActionUseCaseProvider,
      Provider<NodeState> nodeStateProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObserverProvider) {
    return new RefreshOutputFaultStatesUseCase_Factory(transportActionUseCaseProvider, nodeStateProvider, deviceInformationObserverProvider);
  }

  public static RefreshOutputFaultStatesUseCase newInstance(
      TransportActionable transportActionUseCase, NodeState nodeState,
      Observable<DeviceInformation> deviceInformationObserver) {
    // The three parameter types all differ, so a misordered argument list here fails to compile
    // rather than mixing up the dependencies.
    return new RefreshOutputFaultStatesUseCase(transportActionUseCase, nodeState, deviceInformationObserver);
  }
}
