/*
 * Supplies a Boolean telling whether vehicle configuration is allowed, computed by
 * ConstantsModule.provideCanConfigureVehicle from the Android Context that get() resolves from its
 * Provider.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstantsModule_ProvideCanConfigureVehicleFactory implements Factory<Boolean> {
  private final ConstantsModule module;

  private final Provider<Context> contextProvider;

  public ConstantsModule_ProvideCanConfigureVehicleFactory(
      ConstantsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return provideCanConfigureVehicle(module, contextProvider.get());
  }

  public static ConstantsModule_ProvideCanConfigureVehicleFactory create(
      ConstantsModule module, Provider<Context> contextProvider) {
    return new ConstantsModule_ProvideCanConfigureVehicleFactory(module, contextProvider);
  }

  /**
   * Returns a primitive, so no null check is needed; get() boxes it to Boolean, and the Context is
   * read again on every call rather than cached.
   */
  public static boolean provideCanConfigureVehicle(ConstantsModule instance, Context context) {
    return instance.provideCanConfigureVehicle(context);
  }
}
