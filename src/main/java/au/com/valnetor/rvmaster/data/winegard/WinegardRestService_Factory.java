/*
 * Builds WinegardRestService instances from a Retrofit client. The static create wraps a Retrofit
 * provider in a factory, get pulls a Retrofit from that provider on each call, and newInstance
 * passes it straight to the service constructor.
 */
package au.com.valnetor.rvmaster.data.winegard;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WinegardRestService_Factory implements Factory<WinegardRestService> {
  private final Provider<Retrofit> retrofitProvider;

  public WinegardRestService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public WinegardRestService get() {
    return newInstance(retrofitProvider.get());
  }

  public static WinegardRestService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new WinegardRestService_Factory(retrofitProvider);
  }

  public static WinegardRestService newInstance(Retrofit retrofit) {
    return new WinegardRestService(retrofit);
  }
}
