/*
 * Supplies ApplicationInitializer instances to Dagger. create returns one shared factory, which
 * the nested holder class builds on first use, and each get or newInstance call constructs a new
 * ApplicationInitializer with no dependencies.
 */
package au.com.valnetor.rvmaster.application;

import dagger.internal.Factory;

public final class ApplicationInitializer_Factory implements Factory<ApplicationInitializer> {
  @Override
  public ApplicationInitializer get() {
    return newInstance();
  }

  public static ApplicationInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationInitializer newInstance() {
    return new ApplicationInitializer();
  }

  private static final class InstanceHolder {
    private static final ApplicationInitializer_Factory INSTANCE = new ApplicationInitializer_Factory();
  }
}
