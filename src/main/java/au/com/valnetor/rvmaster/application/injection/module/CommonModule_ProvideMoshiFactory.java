/*
 * Supplies the Moshi instance returned by CommonModule.provideMoshi and only forwards the call.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final CommonModule module;

  public CommonModule_ProvideMoshiFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static CommonModule_ProvideMoshiFactory create(CommonModule module) {
    return new CommonModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(CommonModule instance) {
    // A null Moshi from the module is turned into a NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
