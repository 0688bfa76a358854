/*
 * Produces MessageViewModel objects that need no inputs. Every get returns a fresh one, while
 * create returns one shared factory.
 */
package au.com.valnetor.rvmaster.presentation.common.showmessage;

import dagger.internal.Factory;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  @Override
  public MessageViewModel get() {
    return newInstance();
  }

  public static MessageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageViewModel newInstance() {
    return new MessageViewModel();
  }

  /**
   * The holder class loads only on the first create call. The shared factory is therefore built
   * lazily and once, and JVM class initialization guards concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final MessageViewModel_Factory INSTANCE = new MessageViewModel_Factory();
  }
}
