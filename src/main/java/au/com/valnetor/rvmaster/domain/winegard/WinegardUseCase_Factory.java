/*
 * Builds WinegardUseCase objects from eight dependency providers. The constructor, or the static
 * create, only stores the providers. get() is the point where they are resolved: it pulls one
 * value from each provider in a fixed order and passes them to newInstance, which calls the
 * WinegardUseCase constructor. Code that already holds all eight values can call newInstance
 * directly and skip the providers.
 */
package au.com.valnetor.rvmaster.domain.winegard;

import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase;
import au.com.valnetor.rvmaster.domain.remote.connection.AndroidWifiManager;
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;
import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnectionMonitor;
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

/**
 * Each call to get() asks every provider again. Whether two WinegardUseCase objects share a
 * dependency therefore depends on how each provider is bound, not on this class.
 */
public final class WinegardUseCase_Factory implements Factory<WinegardUseCase> {
  private final Provider<AndroidWifiManager> androidWifiManagerProvider;

  private final Provider<InternetConnectionMonitor> internetConnectionMonitorProvider;

  private final Provider<WinegardService> winegardServiceProvider;

  private final Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider;

  /**
   * This InternetConnection stream and the BehaviorSubject below come from two separate providers,
   * and this class does nothing to link them.
   */
  private final Provider<Observable<InternetConnection>>
      internetConnectionStateObservableProvider;

  private final Provider<BehaviorSubject<InternetConnection>> internetConnectionStatePublisherProvider;

  private final Provider<WinegardRepository> winegardRepositoryProvider;

  /**
   * A PublishProcessor sits on the Flowable side of RxJava, so subscribers to these Wi-Fi network
   * lists follow Reactive Streams backpressure rules, unlike the Observable-based connection
   * streams above.
   */
  private final Provider<PublishProcessor<List<WifiNetwork>>> winegardAvailableWifiNetworksPublisherProvider;

  /**
   * None of the providers is called here, so creating the factory builds no dependency. A provider
   * that would fail only fails later, inside get().
   */
  public WinegardUseCase_Factory(
      Provider<AndroidWifiManager> androidWifiManagerProvider,
      Provider<InternetConnectionMonitor> internetConnectionMonitorProvider,
      Provider<WinegardService> winegardServiceProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<BehaviorSubject<InternetConnection>> internetConnectionStatePublisherProvider,
      Provider<WinegardRepository> winegardRepositoryProvider,
      Provider<PublishProcessor<List<WifiNetwork>>> winegardAvailableWifiNetworksPublisherProvider) {
    this.androidWifiManagerProvider = androidWifiManagerProvider;
    this.internetConnectionMonitorProvider = internetConnectionMonitorProvider;
    this.winegardServiceProvider = winegardServiceProvider;
    this.updateErrorStateUseCaseProvider = updateErrorStateUseCaseProvider;
    this.internetConnectionStateObservableProvider = internetConnectionStateObservableProvider;
    this.internetConnectionStatePublisherProvider = internetConnectionStatePublisherProvider;
    this.winegardRepositoryProvider = winegardRepositoryProvider;
    this.winegardAvailableWifiNetworksPublisherProvider = winegardAvailableWifiNetworksPublisherProvider;
  }

  @Override
  public WinegardUseCase get() {
    // Java evaluates these arguments left to right, so providers are resolved in the
    // WinegardUseCase constructor's parameter order. If one throws, the later providers are never
    // called and no use case is built.
    return newInstance(
        androidWifiManagerProvider.get(),
        internetConnectionMonitorProvider.get(),
        winegardServiceProvider.get(),
        updateErrorStateUseCaseProvider.get(),
        internetConnectionStateObservableProvider.get(),
        internetConnectionStatePublisherProvider.get(),
        winegardRepositoryProvider.get(),
        winegardAvailableWifiNetworksPublisherProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eight providers in the same order.
   */
  public static WinegardUseCase_Factory create(
      Provider<AndroidWifiManager> androidWifiManagerProvider,
      Provider<InternetConnectionMonitor> internetConnectionMonitorProvider,
      Provider<WinegardService> winegardServiceProvider,
      Provider<UpdateErrorStateUseCase> updateErrorStateUseCaseProvider,
      Provider<Observable<InternetConnection>> internetConnectionStateObservableProvider,
      Provider<BehaviorSubject<InternetConnection>> internetConnectionStatePublisherProvider,
      Provider<WinegardRepository> winegardRepositoryProvider,
      Provider<PublishProcessor<List<WifiNetwork>>> winegardAvailableWifiNetworksPublisherProvider) {
    return new WinegardUseCase_Factory(
        androidWifiManagerProvider,
        internetConnectionMonitorProvider,
        winegardServiceProvider,
        updateErrorStateUseCaseProvider,
        internetConnectionStateObservableProvider,
        internetConnectionStatePublisherProvider,
        winegardRepositoryProvider,
        winegardAvailableWifiNetworksPublisherProvider);
  }

  /**
   * No null or consistency checks happen here. Whatever values arrive go straight to the
   * WinegardUseCase constructor, in the order it declares them.
   */
  public static WinegardUseCase newInstance(
      AndroidWifiManager androidWifiManager,
      InternetConnectionMonitor internetConnectionMonitor,
      WinegardService winegardService,
      UpdateErrorStateUseCase updateErrorStateUseCase,
      Observable<InternetConnection> internetConnectionStateObservable,
      BehaviorSubject<InternetConnection> internetConnectionStatePublisher,
      WinegardRepository winegardRepository,
      PublishProcessor<List<WifiNetwork>> winegardAvailableWifiNetworksPublisher) {
    return new WinegardUseCase(
        androidWifiManager,
        internetConnectionMonitor,
        winegardService,
        updateErrorStateUseCase,
        internetConnectionStateObservable,
        internetConnectionStatePublisher,
        winegardRepository,
        winegardAvailableWifiNetworksPublisher);
  }
}
