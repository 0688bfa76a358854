/*
 * Supplies a Boolean flag from ConfigJsonModule.provideStartWithRawJson. That method takes no
 * dependencies, so the factory holds only the module.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;

public final class ConfigJsonModule_ProvideStartWithRawJsonFactory implements Factory<Boolean> {
  private final ConfigJsonModule module;

  public ConfigJsonModule_ProvideStartWithRawJsonFactory(ConfigJsonModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static helper is autoboxed to Boolean here, so this result
    // cannot be null.
    return provideStartWithRawJson(module);
  }

  public static ConfigJsonModule_ProvideStartWithRawJsonFactory create(ConfigJsonModule module) {
    return new ConfigJsonModule_ProvideStartWithRawJsonFactory(module);
  }

  public static boolean provideStartWithRawJson(ConfigJsonModule module) {
    return module.provideStartWithRawJson();
  }
}
