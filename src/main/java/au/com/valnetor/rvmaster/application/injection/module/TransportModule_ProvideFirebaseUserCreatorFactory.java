package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.data.remote.FirebaseUserCreator;
import au.com.valnetor.rvmaster.domain.remote.RemoteUserCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportModule_ProvideFirebaseUserCreatorFactory implements Factory<RemoteUserCreator> {
  private final TransportModule module;

  private final Provider<FirebaseUserCreator> firebaseUserCreatorProvider;

  public TransportModule_ProvideFirebaseUserCreatorFactory(TransportModule module,
      Provider<FirebaseUserCreator> firebaseUserCreatorProvider) {
    this.module = module;
    this.firebaseUserCreatorProvider = firebaseUserCreatorProvider;
  }

  @Override
  public RemoteUserCreator get() {
    // The FirebaseUserCreator is resolved eagerly here, before the module method runs, unlike the
    // Lazy-based factories in this package.
    return provideFirebaseUserCreator(module, firebaseUserCreatorProvider.get());
  }

  public static TransportModule_ProvideFirebaseUserCreatorFactory create(TransportModule module,
      Provider<FirebaseUserCreator> firebaseUserCreatorProvider) {
    return new TransportModule_ProvideFirebaseUserCreatorFactory(module, firebaseUserCreatorProvider);
  }

  public static RemoteUserCreator provideFirebaseUserCreator(TransportModule instance,
      FirebaseUserCreator firebaseUserCreator) {
    // A null result from the module method is turned into a NullPointerException rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseUserCreator(firebaseUserCreator));
  }
}
