/*
 * Supplies the wall switch battery info refresh interval as a Dagger `Factory<Long>`. `get()`
 * delegates to the static method, which reads the value from the held `ConstantsModule`.
 */
package au.com.valnetor.rvmaster.application.injection.module;

import dagger.internal.Factory;

public final class ConstantsModule_ProvideWallSwitchBatteryInfoRefreshIntervalFactory implements Factory<Long> {
  private final ConstantsModule module;

  public ConstantsModule_ProvideWallSwitchBatteryInfoRefreshIntervalFactory(ConstantsModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // The primitive long from the static method is autoboxed to `Long` here. No value is cached,
    // so every call asks the module again.
    return provideWallSwitchBatteryInfoRefreshInterval(module);
  }

  public static ConstantsModule_ProvideWallSwitchBatteryInfoRefreshIntervalFactory create(
      ConstantsModule module) {
    return new ConstantsModule_ProvideWallSwitchBatteryInfoRefreshIntervalFactory(module);
  }

  /**
   * Being static, this lets callers obtain the interval from a module instance without building a
   * factory.
   */
  public static long provideWallSwitchBatteryInfoRefreshInterval(ConstantsModule instance) {
    return instance.provideWallSwitchBatteryInfoRefreshInterval();
  }
}
