/*
 * Supplies IsPublishableToCloudUseCase objects, which take no dependencies.
 */
package au.com.valnetor.rvmaster.domain.remote.gateway;

import dagger.internal.Factory;

public final class IsPublishableToCloudUseCase_Factory implements Factory<IsPublishableToCloudUseCase> {
  @Override
  public IsPublishableToCloudUseCase get() {
    return newInstance();
  }

  public static IsPublishableToCloudUseCase_Factory create() {
    // Returns one shared factory; InstanceHolder is initialised once on first access, while get()
    // still builds a new use case each call.
    return InstanceHolder.INSTANCE;
  }

  public static IsPublishableToCloudUseCase newInstance() {
    return new IsPublishableToCloudUseCase();
  }

  private static final class InstanceHolder {
    private static final IsPublishableToCloudUseCase_Factory INSTANCE = new IsPublishableToCloudUseCase_Factory();
  }
}
