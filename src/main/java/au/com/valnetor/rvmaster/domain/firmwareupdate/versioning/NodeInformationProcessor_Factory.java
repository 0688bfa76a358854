/*
 * Creates NodeInformationProcessor objects through a no-argument constructor. create() always
 * returns one shared factory from a lazily loaded holder class, while get() and newInstance()
 * build a new processor on every call.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.versioning;

import dagger.internal.Factory;

public final class NodeInformationProcessor_Factory implements Factory<NodeInformationProcessor> {
  @Override
  public NodeInformationProcessor get() {
    return newInstance();
  }

  public static NodeInformationProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NodeInformationProcessor newInstance() {
    return new NodeInformationProcessor();
  }

  private static final class InstanceHolder {
    private static final NodeInformationProcessor_Factory INSTANCE = new NodeInformationProcessor_Factory();
  }
}
