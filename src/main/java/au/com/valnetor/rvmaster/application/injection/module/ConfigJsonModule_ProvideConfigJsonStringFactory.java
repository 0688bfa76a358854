/*
 * Supplies a String through ConfigJsonModule.provideConfigJsonString. The module is given the
 * Context taken from contextProvider on each get() call.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigJsonModule_ProvideConfigJsonStringFactory implements Factory<String> {
  private final ConfigJsonModule module;

  private final Provider<Context> contextProvider;

  public ConfigJsonModule_ProvideConfigJsonStringFactory(ConfigJsonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideConfigJsonString(module, contextProvider.get());
  }

  public static ConfigJsonModule_ProvideConfigJsonStringFactory create(ConfigJsonModule module,
      Provider<Context> contextProvider) {
    return new ConfigJsonModule_ProvideConfigJsonStringFactory(module, contextProvider);
  }

  public static String provideConfigJsonString(ConfigJsonModule module, Context context) {
    // No null check is made here, so whatever the module returns, including null, is passed
    // through as is.
    return module.provideConfigJsonString(context);
  }
}
