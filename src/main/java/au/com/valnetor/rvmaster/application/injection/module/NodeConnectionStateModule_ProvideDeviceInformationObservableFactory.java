/*
 * Supplies an Observable<DeviceInformation> built by the module's
 * provideDeviceInformationObservable from the NodeConnectionState stream its provider yields. The
 * static create builds the factory, get resolves the stream at call time, and the static
 * provideDeviceInformationObservable makes the module call and enforces a non-null result.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.NodeConnectionState;
import au.com.valnetor.rvmaster.domain.deviceinformation.model.DeviceInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NodeConnectionStateModule_ProvideDeviceInformationObservableFactory implements Factory<Observable<DeviceInformation>> {
  private final NodeConnectionStateModule module;

  /**
   * Source of the connection-state stream that the device-information stream is derived from; it
   * is resolved lazily, once per get call.
   */
  private final Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider;

  public NodeConnectionStateModule_ProvideDeviceInformationObservableFactory(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    this.module = module;
    this.nodeConnectionStateObservableProvider = nodeConnectionStateObservableProvider;
  }

  @Override
  public Observable<DeviceInformation> get() {
    // The stream is resolved first and then passed to the static helper, so each invocation means
    // one provider lookup and one module call.
    return provideDeviceInformationObservable(module, nodeConnectionStateObservableProvider.get());
  }

  public static NodeConnectionStateModule_ProvideDeviceInformationObservableFactory create(
      NodeConnectionStateModule module,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider) {
    return new NodeConnectionStateModule_ProvideDeviceInformationObservableFactory(module, nodeConnectionStateObservableProvider);
  }

  public static Observable<DeviceInformation> provideDeviceInformationObservable(
      NodeConnectionStateModule instance,
      Observable<NodeConnectionState> nodeConnectionStateObservable) {
    // A null from the module raises NullPointerException here rather than surfacing later in a
    // subscriber; emitted DeviceInformation items are not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInformationObservable(nodeConnectionStateObservable));
  }
}
