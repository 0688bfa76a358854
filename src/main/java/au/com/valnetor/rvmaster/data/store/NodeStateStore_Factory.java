/*
 * Builds NodeStateStore objects for Dagger from three providers: a Context, a Boolean Preference
 * and a VehicleDeserializer. Each get call resolves all three and passes them, in the
 * constructor's parameter order, to newInstance, which calls the constructor.
 */
package au.com.valnetor.rvmaster.data.store;

import android.content.Context;

import au.com.valnetor.rvmaster.domain.configuration.VehicleDeserializer;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodeStateStore_Factory implements Factory<NodeStateStore> {
  private final Provider<Context> contextProvider;

  /**
   * Gives a Preference object, not a plain Boolean, so the store gets the preference handle rather
   * than a snapshot of its value at build time.
   */
  private final Provider<Preference<Boolean>> isExtendedConfigProvider;

  private final Provider<VehicleDeserializer> vehicleDeserializerProvider;

  public NodeStateStore_Factory(Provider<Context> contextProvider,
      Provider<Preference<Boolean>> isExtendedConfigProvider,
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    this.contextProvider = contextProvider;
    this.isExtendedConfigProvider = isExtendedConfigProvider;
    this.vehicleDeserializerProvider = vehicleDeserializerProvider;
  }

  @Override
  public NodeStateStore get() {
    // The providers are called left to right by Java's argument evaluation, once each per call,
    // before the store is built.
    return newInstance(contextProvider.get(), isExtendedConfigProvider.get(), vehicleDeserializerProvider.get());
  }

  public static NodeStateStore_Factory create(Provider<Context> contextProvider,
      Provider<Preference<Boolean>> isExtendedConfigProvider,
      Provider<VehicleDeserializer> vehicleDeserializerProvider) {
    // The arguments must stay in the same order as the constructor parameters.
    return new NodeStateStore_Factory(contextProvider, isExtendedConfigProvider, vehicleDeserializerProvider);
  }

  public static NodeStateStore newInstance(Context context, Preference<Boolean> isExtendedConfig,
      VehicleDeserializer vehicleDeserializer) {
    return new NodeStateStore(context, isExtendedConfig, vehicleDeserializer);
  }
}
