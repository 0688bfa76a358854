/*
 * Builds the RxSharedPreferences binding from an Android Context through
 * NodeStateModule.provideRxSharedPreferences. Unlike most factories in this package, it takes no
 * NodeState input.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NodeStateModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final NodeStateModule module;

  /**
   * The Context is read only when get() runs, not at construction, so building the factory does
   * not require a Context yet.
   */
  private final Provider<Context> contextProvider;

  public NodeStateModule_ProvideRxSharedPreferencesFactory(NodeStateModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // Each call resolves the Context and reruns the module method. This class holds no
    // RxSharedPreferences instance of its own.
    return provideRxSharedPreferences(module, contextProvider.get());
  }

  public static NodeStateModule_ProvideRxSharedPreferencesFactory create(NodeStateModule module,
      Provider<Context> contextProvider) {
    return new NodeStateModule_ProvideRxSharedPreferencesFactory(module, contextProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences(NodeStateModule instance,
      Context context) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferences(context));
  }
}
