package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.FirebaseUser;
import au.com.valnetor.rvmaster.domain.remote.RemoteUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportModule_ProvideFirebaseUserFactory implements Factory<RemoteUser> {
  private final TransportModule module;

  private final Provider<FirebaseUser> firebaseUserProvider;

  public TransportModule_ProvideFirebaseUserFactory(TransportModule module,
      Provider<FirebaseUser> firebaseUserProvider) {
    this.module = module;
    this.firebaseUserProvider = firebaseUserProvider;
  }

  @Override
  public RemoteUser get() {
    return provideFirebaseUser(module, firebaseUserProvider.get());
  }

  public static TransportModule_ProvideFirebaseUserFactory create(TransportModule module,
      Provider<FirebaseUser> firebaseUserProvider) {
    return new TransportModule_ProvideFirebaseUserFactory(module, firebaseUserProvider);
  }

  public static RemoteUser provideFirebaseUser(TransportModule instance,
      FirebaseUser firebaseUser) {
    // Rejects a null from the module method with a NullPointerException, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseUser(firebaseUser));
  }
}
