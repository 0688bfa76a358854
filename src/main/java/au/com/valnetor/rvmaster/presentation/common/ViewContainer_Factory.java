/*
 * A stateless factory for ViewContainer, in which get and newInstance each construct a new
 * ViewContainer.
 */
package au.com.valnetor.rvmaster.presentation.common;

import dagger.internal.Factory;

public final class ViewContainer_Factory implements Factory<ViewContainer> {
  @Override
  public ViewContainer get() {
    return newInstance();
  }

  public static ViewContainer_Factory create() {
    // Returns one shared factory, created by the holder class's static initialization on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static ViewContainer newInstance() {
    return new ViewContainer();
  }

  private static final class InstanceHolder {
    private static final ViewContainer_Factory INSTANCE = new ViewContainer_Factory();
  }
}
