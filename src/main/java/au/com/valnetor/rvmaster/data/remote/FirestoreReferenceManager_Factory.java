/*
 * Assembles a FirestoreReferenceManager from a feature toggle repository, a Firestore handle, a
 * FirebaseUser and a wall-unit flag. The factory keeps one provider for each. get resolves the
 * repository, user and flag at once, but wraps the Firestore provider in a Lazy, so no Firestore
 * instance is requested until the manager first asks for one. newInstance is the static path for
 * callers that already hold the values.
 */
package au.com.valnetor.rvmaster.data.remote;

import au.com.valnetor.rvmaster.application.FeatureToggleRepository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreReferenceManager_Factory implements Factory<FirestoreReferenceManager> {
  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseUser> firebaseUserProvider;

  /**
   * The flag is held boxed and unboxed with booleanValue in get, so a provider that returns null
   * throws NullPointerException before any manager is built.
   */
  private final Provider<Boolean> isWallUnitProvider;

  public FirestoreReferenceManager_Factory(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseUser> firebaseUserProvider,
      Provider<Boolean> isWallUnitProvider) {
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.firestoreProvider = firestoreProvider;
    this.firebaseUserProvider = firebaseUserProvider;
    this.isWallUnitProvider = isWallUnitProvider;
  }

  @Override
  public FirestoreReferenceManager get() {
    // Arguments are evaluated left to right, so the providers are called in parameter order.
    // DoubleCheck.lazy keeps the first value it obtains, so repeated Lazy.get calls on one manager
    // see the same Firestore instance. Each get wraps the provider in a fresh Lazy, so separate
    // managers do not share that cached value.
    return newInstance(
        featureToggleRepositoryProvider.get(),
        DoubleCheck.lazy(firestoreProvider),
        firebaseUserProvider.get(),
        isWallUnitProvider.get().booleanValue());
  }

  public static FirestoreReferenceManager_Factory create(
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseUser> firebaseUserProvider,
      Provider<Boolean> isWallUnitProvider) {
    return new FirestoreReferenceManager_Factory(
        featureToggleRepositoryProvider,
        firestoreProvider,
        firebaseUserProvider,
        isWallUnitProvider);
  }

  public static FirestoreReferenceManager newInstance(
      FeatureToggleRepository featureToggleRepository,
      Lazy<FirebaseFirestore> firestore,
      FirebaseUser firebaseUserInfo,
      boolean isWallUnit) {
    return new FirestoreReferenceManager(
        featureToggleRepository, firestore, firebaseUserInfo, isWallUnit);
  }
}
