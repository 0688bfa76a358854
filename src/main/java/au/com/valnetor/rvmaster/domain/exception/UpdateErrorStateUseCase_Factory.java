/*
 * Supplies UpdateErrorStateUseCase objects; the use case needs no dependencies, so a single shared
 * factory just constructs a new one per get.
 */
package au.com.valnetor.rvmaster.domain.exception;

import dagger.internal.Factory;

public final class UpdateErrorStateUseCase_Factory implements Factory<UpdateErrorStateUseCase> {
  @Override
  public UpdateErrorStateUseCase get() {
    // Each call returns a separate instance, never a cached one.
    return newInstance();
  }

  public static UpdateErrorStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateErrorStateUseCase newInstance() {
    return new UpdateErrorStateUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateErrorStateUseCase_Factory INSTANCE = new UpdateErrorStateUseCase_Factory();
  }
}
