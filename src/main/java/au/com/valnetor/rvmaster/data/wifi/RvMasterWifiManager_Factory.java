/*
 * Supplies RvMasterWifiManager instances through Dagger's Factory interface from three providers:
 * a Context, the platform WifiManager and an RxJava BehaviorSubject of WifiConnectionState. All
 * three are stored untouched and are queried together in get(), once for each manager built.
 */
package au.com.valnetor.rvmaster.data.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

import au.com.valnetor.rvmaster.domain.winegard.WifiConnectionState;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class RvMasterWifiManager_Factory implements Factory<RvMasterWifiManager> {
  private final Provider<Context> contextProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * If this provider is bound to a single subject, every manager built here and every other holder
   * of that subject share the same latest WifiConnectionState.
   */
  private final Provider<BehaviorSubject<WifiConnectionState>> wifiConnectionStateBehaviorSubjectProvider;

  public RvMasterWifiManager_Factory(Provider<Context> contextProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<BehaviorSubject<WifiConnectionState>> wifiConnectionStateBehaviorSubjectProvider) {
    this.contextProvider = contextProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.wifiConnectionStateBehaviorSubjectProvider = wifiConnectionStateBehaviorSubjectProvider;
  }

  @Override
  public RvMasterWifiManager get() {
    // Java evaluates arguments left to right, so if the WifiManager provider throws, the subject
    // provider is never queried and no manager is built.
    return new RvMasterWifiManager(contextProvider.get(), wifiManagerProvider.get(), wifiConnectionStateBehaviorSubjectProvider.get());
  }

  public static RvMasterWifiManager_Factory create(Provider<Context> contextProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<BehaviorSubject<WifiConnectionState>> wifiConnectionStateBehaviorSubjectProvider) {
    return new RvMasterWifiManager_Factory(contextProvider, wifiManagerProvider, wifiConnectionStateBehaviorSubjectProvider);
  }
}
