/*
 * Provides FirebaseUser instances. get delegates to newInstance, which calls the no-argument
 * constructor each time, and create returns the single factory held in InstanceHolder.
 */
package au.com.valnetor.rvmaster.data.remote;

import dagger.internal.Factory;

public final class FirebaseUser_Factory implements Factory<FirebaseUser> {
  @Override
  public FirebaseUser get() {
    return newInstance();
  }

  public static FirebaseUser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseUser newInstance() {
    return new FirebaseUser();
  }

  private static final class InstanceHolder {
    private static final FirebaseUser_Factory INSTANCE = new FirebaseUser_Factory();
  }
}
