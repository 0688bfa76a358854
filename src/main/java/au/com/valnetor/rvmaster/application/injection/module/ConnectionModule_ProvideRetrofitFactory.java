/*
 * Supplies the Retrofit instance to Dagger by calling provideRetrofit on the given
 * ConnectionModule each time get runs. The static wrapper passes the result through
 * checkNotNullFromProvides, so a module that returns null fails here instead of where the instance
 * is later used.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ConnectionModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ConnectionModule module;

  public ConnectionModule_ProvideRetrofitFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static ConnectionModule_ProvideRetrofitFactory create(ConnectionModule module) {
    return new ConnectionModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(ConnectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
