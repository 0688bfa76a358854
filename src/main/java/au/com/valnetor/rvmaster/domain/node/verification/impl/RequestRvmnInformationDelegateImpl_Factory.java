/*
 * Builds RequestRvmnInformationDelegateImpl objects for Dagger from four providers and, unlike a
 * plain factory, runs a step after construction before handing the object out. get() constructs
 * the delegate through newInstance, then calls the members injector's injectInitialize, which
 * invokes the instance's initialize() method. The required order is therefore constructor first,
 * initialize() second, return last.
 */
package au.com.valnetor.rvmaster.domain.node.verification.impl;

import au.com.valnetor.rvmaster.data.bluetooth.BluetoothTransport;
import au.com.valnetor.rvmaster.domain.NodeConnectionState;
import au.com.valnetor.rvmaster.domain.node.verification.NodeVerificationAction;
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class RequestRvmnInformationDelegateImpl_Factory implements Factory<RequestRvmnInformationDelegateImpl> {
  private final Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider;

  /**
   * Provides an RxJava Observable of NodeConnectionState; the factory only passes the stream on
   * and never subscribes to it.
   */
  private final Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider;

  private final Provider<BluetoothTransport> bluetoothTransportProvider;

  private final Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider;

  public RequestRvmnInformationDelegateImpl_Factory(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider,
      Provider<BluetoothTransport> bluetoothTransportProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider) {
    this.bluetoothConnectionStateObserverProvider = bluetoothConnectionStateObserverProvider;
    this.nodeConnectionStateObservableProvider = nodeConnectionStateObservableProvider;
    this.bluetoothTransportProvider = bluetoothTransportProvider;
    this.nodeVerificationActionSubjectProvider = nodeVerificationActionSubjectProvider;
  }

  @Override
  public RequestRvmnInformationDelegateImpl get() {
    // All four providers are queried once, in this order, before the constructor runs.
    RequestRvmnInformationDelegateImpl instance = newInstance(bluetoothConnectionStateObserverProvider.get(), nodeConnectionStateObservableProvider.get(), bluetoothTransportProvider.get(), nodeVerificationActionSubjectProvider.get());
    // Runs initialize() on the new instance before any caller sees it. Without this line the
    // factory would return a delegate whose initialize() had never been called.
    RequestRvmnInformationDelegateImpl_MembersInjector.injectInitialize(instance);
    return instance;
  }

  public static RequestRvmnInformationDelegateImpl_Factory create(
      Provider<BluetoothConnectionStateObserver> bluetoothConnectionStateObserverProvider,
      Provider<Observable<NodeConnectionState>> nodeConnectionStateObservableProvider,
      Provider<BluetoothTransport> bluetoothTransportProvider,
      Provider<BehaviorSubject<NodeVerificationAction>> nodeVerificationActionSubjectProvider) {
    return new RequestRvmnInformationDelegateImpl_Factory(bluetoothConnectionStateObserverProvider, nodeConnectionStateObservableProvider, bluetoothTransportProvider, nodeVerificationActionSubjectProvider);
  }

  /**
   * Calls only the constructor, not initialize(). Code that builds the delegate directly through
   * this method has to follow it with
   * RequestRvmnInformationDelegateImpl_MembersInjector.injectInitialize, as get() does.
   */
  public static RequestRvmnInformationDelegateImpl newInstance(
      BluetoothConnectionStateObserver bluetoothConnectionStateObserver,
      Observable<NodeConnectionState> nodeConnectionStateObservable,
      BluetoothTransport bluetoothTransport,
      BehaviorSubject<NodeVerificationAction> nodeVerificationActionSubject) {
    return new RequestRvmnInformationDelegateImpl(bluetoothConnectionStateObserver, nodeConnectionStateObservable, bluetoothTransport, nodeVerificationActionSubject);
  }
}
