/*
 * Builds MotorFaultsEnabledUseCase from a NodeState and an RxJava Observable of DeviceInformation.
 * Both providers are resolved only when get is called, and the results are then handed through
 * newInstance to the constructor.
 */
package au.com.valnetor.rvmaster.domain;

import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;
import au.com.valnetor.rvmaster.domain.node.models.NodeState;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MotorFaultsEnabledUseCase_Factory
    implements Factory<MotorFaultsEnabledUseCase> {
  private final Provider<NodeState> nodeStateProvider;

  /**
   * The provider supplies the Observable stream itself, not a single DeviceInformation value. This
   * factory never subscribes to the stream; it only passes the Observable on to the use case.
   */
  private final Provider<Observable<DeviceInformation>> deviceInformationObserverProvider;

  public MotorFaultsEnabledUseCase_Factory(Provider<NodeState> nodeStateProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObserverProvider) {
    this.nodeStateProvider = nodeStateProvider;
    this.deviceInformationObserverProvider = deviceInformationObserverProvider;
  }

  @Override 
  public MotorFaultsEnabledUseCase get() {
    return newInstance(nodeStateProvider.get(), deviceInformationObserverProvider.get());
  }

  public static MotorFaultsEnabledUseCase_Factory create(
      Provider<NodeState> nodeStateProvider,
      Provider<Observable<DeviceInformation>> deviceInformationObserverProvider) {
    return new MotorFaultsEnabledUseCase_Factory(nodeStateProvider, deviceInformationObserverProvider);
  }

  public static MotorFaultsEnabledUseCase newInstance(NodeState nodeState,
      Observable<DeviceInformation> deviceInformationObserver) {
    return new MotorFaultsEnabledUseCase(nodeState, deviceInformationObserver);
  }
}
