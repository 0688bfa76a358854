/*
 * Builds an InternetConnectionManager for Dagger from five providers: three RxJava
 * BehaviorSubjects (connection state, the visible Wi-Fi network list and a Wi-Fi-enabled flag), a
 * WinegardRepository and an Android Context. The factory stores the providers and resolves none of
 * them up front. Each get() call resolves all five and passes the values to newInstance, which
 * runs the manager's constructor.
 */
package au.com.valnetor.rvmaster.data.remote.connection;

import android.content.Context;

import au.com.valnetor.rvmaster.domain.remote.connection.model.InternetConnection;
import au.com.valnetor.rvmaster.domain.remote.connection.model.WifiNetwork;
import au.com.valnetor.rvmaster.domain.winegard.WinegardRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

public final class InternetConnectionManager_Factory implements Factory<InternetConnectionManager> {
  /**
   * The three subject providers differ only in their type argument. Java's generic types still
   * tell them apart, so passing one where another belongs fails to compile instead of wiring the
   * wrong stream.
   */
  private final Provider<BehaviorSubject<InternetConnection>> internetConnectionStatePublisherProvider;

  private final Provider<BehaviorSubject<List<WifiNetwork>>> availableWifiNetworksPublisherProvider;

  private final Provider<WinegardRepository> winegardRepositoryProvider;

  private final Provider<BehaviorSubject<Boolean>> wifiEnabledSubjectProvider;

  private final Provider<Context> contextProvider;

  public InternetConnectionManager_Factory(
      Provider<BehaviorSubject<InternetConnection>> internetConnectionStatePublisherProvider,
      Provider<BehaviorSubject<List<WifiNetwork>>> availableWifiNetworksPublisherProvider,
      Provider<WinegardRepository> winegardRepositoryProvider,
      Provider<BehaviorSubject<Boolean>> wifiEnabledSubjectProvider,
      Provider<Context> contextProvider) {
    // No provider is called here, so creating the factory builds none of the subjects, the
    // repository or the context.
    this.internetConnectionStatePublisherProvider = internetConnectionStatePublisherProvider;
    this.availableWifiNetworksPublisherProvider = availableWifiNetworksPublisherProvider;
    this.winegardRepositoryProvider = winegardRepositoryProvider;
    this.wifiEnabledSubjectProvider = wifiEnabledSubjectProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionManager get() {
    // The providers are read in constructor-parameter order on every call, so two get() calls
    // yield two separate managers. Each manager is wired to whatever the providers return at that
    // moment. Whether the managers share a subject depends only on how that provider is bound.
    return newInstance(internetConnectionStatePublisherProvider.get(), availableWifiNetworksPublisherProvider.get(), winegardRepositoryProvider.get(), wifiEnabledSubjectProvider.get(), contextProvider.get());
  }

  public static InternetConnectionManager_Factory create(
      Provider<BehaviorSubject<InternetConnection>> internetConnectionStatePublisherProvider,
      Provider<BehaviorSubject<List<WifiNetwork>>> availableWifiNetworksPublisherProvider,
      Provider<WinegardRepository> winegardRepositoryProvider,
      Provider<BehaviorSubject<Boolean>> wifiEnabledSubjectProvider,
      Provider<Context> contextProvider) {
    return new InternetConnectionManager_Factory(internetConnectionStatePublisherProvider, availableWifiNetworksPublisherProvider, winegardRepositoryProvider, wifiEnabledSubjectProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the five values build a manager directly, bypassing the
   * providers entirely.
   */
  public static InternetConnectionManager newInstance(
      BehaviorSubject<InternetConnection> internetConnectionStatePublisher,
      BehaviorSubject<List<WifiNetwork>> availableWifiNetworksPublisher,
      WinegardRepository winegardRepository, BehaviorSubject<Boolean> wifiEnabledSubject,
      Context context) {
    return new InternetConnectionManager(internetConnectionStatePublisher, availableWifiNetworksPublisher, winegardRepository, wifiEnabledSubject, context);
  }
}
