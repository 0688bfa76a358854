/*
 * Supplies SupportedCommandsUseCase through Dagger's Factory interface. The use case needs no
 * dependencies, so one shared factory instance is enough, and each get() builds a new use case.
 */
package au.com.valnetor.rvmaster.domain.supportedcommands;

import dagger.internal.Factory;

public final class SupportedCommandsUseCase_Factory implements Factory<SupportedCommandsUseCase> {
  @Override
  public SupportedCommandsUseCase get() {
    return newInstance();
  }

  public static SupportedCommandsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportedCommandsUseCase newInstance() {
    return new SupportedCommandsUseCase();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final SupportedCommandsUseCase_Factory INSTANCE = new SupportedCommandsUseCase_Factory();
  }
}
