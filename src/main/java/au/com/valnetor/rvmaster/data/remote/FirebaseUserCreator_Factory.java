/*
 * Supplies FirebaseUserCreator objects through dagger's Factory interface. Both get and
 * newInstance call the no-argument constructor, so each call returns a new creator, while create
 * always returns the one shared factory.
 */
package au.com.valnetor.rvmaster.data.remote;

import dagger.internal.Factory;

public final class FirebaseUserCreator_Factory implements Factory<FirebaseUserCreator> {
  @Override
  public FirebaseUserCreator get() {
    return newInstance();
  }

  public static FirebaseUserCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseUserCreator newInstance() {
    return new FirebaseUserCreator();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is built lazily and once, under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final FirebaseUserCreator_Factory INSTANCE = new FirebaseUserCreator_Factory();
  }
}
