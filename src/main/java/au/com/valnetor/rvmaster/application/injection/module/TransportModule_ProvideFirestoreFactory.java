package au.com.valnetor.rvmaster.application.injection.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final TransportModule module;

  public TransportModule_ProvideFirestoreFactory(TransportModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }

  public static TransportModule_ProvideFirestoreFactory create(TransportModule module) {
    return new TransportModule_ProvideFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirestore(TransportModule instance) {
    // A null return from provideFirestore fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirestore());
  }
}
