/*
 * Supplies LogoLoaderImpl, which needs no dependencies, so the factory holds no state and create
 * returns one shared factory.
 */
package au.com.valnetor.rvmaster.data.logo;

import dagger.internal.Factory;

public final class LogoLoaderImpl_Factory implements Factory<LogoLoaderImpl> {
  @Override
  public LogoLoaderImpl get() {
    // The factory is shared, but each get still constructs a new LogoLoaderImpl.
    return newInstance();
  }

  public static LogoLoaderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoLoaderImpl newInstance() {
    return new LogoLoaderImpl();
  }

  /**
   * The JVM initialises this holder class once, on the first create call, so INSTANCE is built
   * lazily and then reused.
   */
  private static final class InstanceHolder {
    private static final LogoLoaderImpl_Factory INSTANCE = new LogoLoaderImpl_Factory();
  }
}
