/*
 * Supplies McuMgrTransportFactory instances through Dagger's Factory interface. It holds a Context
 * provider and builds a fresh object from it on each get().
 */
package au.com.valnetor.rvmaster.data.bluetooth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McuMgrTransportFactory_Factory implements Factory<McuMgrTransportFactory> {
  private final Provider<Context> contextProvider;

  public McuMgrTransportFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public McuMgrTransportFactory get() {
    // The provider is queried here rather than in the constructor, so the Context is resolved on
    // every call.
    return new McuMgrTransportFactory(contextProvider.get());
  }

  public static McuMgrTransportFactory_Factory create(Provider<Context> contextProvider) {
    return new McuMgrTransportFactory_Factory(contextProvider);
  }
}
