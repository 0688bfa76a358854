/*
 * Supplies the BehaviorSubject of WinegardConnectionState to Dagger from ConnectionModule's
 * providesWinegardConnectionBehaviorSubject, which takes no arguments; the Winegard observable
 * factory in this package takes a provider of this very type.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import au.com.valnetor.rvmaster.domain.winegard.WinegardConnectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class ConnectionModule_ProvidesWinegardConnectionBehaviorSubjectFactory
    implements Factory<BehaviorSubject<WinegardConnectionState>> {
  private final ConnectionModule module;

  public ConnectionModule_ProvidesWinegardConnectionBehaviorSubjectFactory(
      ConnectionModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<WinegardConnectionState> get() {
    // No instance is held here, so each call goes back to the module; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesWinegardConnectionBehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_ProvidesWinegardConnectionBehaviorSubjectFactory create(
      ConnectionModule module) {
    return new ConnectionModule_ProvidesWinegardConnectionBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<WinegardConnectionState> proxyProvidesWinegardConnectionBehaviorSubject(
      ConnectionModule instance) {
    return Preconditions.checkNotNull(
        instance.providesWinegardConnectionBehaviorSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
