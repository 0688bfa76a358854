package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.FirebaseUserDeleter;
import au.com.valnetor.rvmaster.domain.remote.RemoteUserDeleter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportModule_ProvideFirebaseUserDeleterFactory implements Factory<RemoteUserDeleter> {
  private final TransportModule module;

  private final Provider<FirebaseUserDeleter> firebaseUserDeleterProvider;

  public TransportModule_ProvideFirebaseUserDeleterFactory(TransportModule module,
      Provider<FirebaseUserDeleter> firebaseUserDeleterProvider) {
    this.module = module;
    this.firebaseUserDeleterProvider = firebaseUserDeleterProvider;
  }

  @Override
  public RemoteUserDeleter get() {
    // The provider is called on every get, so the deleter is built or fetched before the module
    // method sees it.
    return provideFirebaseUserDeleter(module, firebaseUserDeleterProvider.get());
  }

  public static TransportModule_ProvideFirebaseUserDeleterFactory create(TransportModule module,
      Provider<FirebaseUserDeleter> firebaseUserDeleterProvider) {
    return new TransportModule_ProvideFirebaseUserDeleterFactory(module, firebaseUserDeleterProvider);
  }

  public static RemoteUserDeleter provideFirebaseUserDeleter(TransportModule instance,
      FirebaseUserDeleter firebaseUserDeleter) {
    // A null return from provideFirebaseUserDeleter fails here with a NullPointerException instead
    // of reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseUserDeleter(firebaseUserDeleter));
  }
}
