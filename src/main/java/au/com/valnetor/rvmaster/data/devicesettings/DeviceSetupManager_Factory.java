/*
 * Builds DeviceSetupManager objects for Dagger from five providers: a wall-unit flag, an Android
 * Context, a settings store, a user-selection repository and a wallpaper loader. The constructor
 * only stores the providers, and get queries them each time it is called, so every dependency is
 * resolved per request. create and newInstance are static shortcuts for building the factory or
 * the manager directly.
 */
package au.com.valnetor.rvmaster.data.devicesettings;

import android.content.Context;

import au.com.valnetor.rvmaster.data.store.DeviceSettingsStore;
import au.com.valnetor.rvmaster.data.wallpaper.WallpaperLoader;
import au.com.valnetor.rvmaster.domain.user.UserSelectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSetupManager_Factory implements Factory<DeviceSetupManager> {
  /**
   * Supplies a boxed Boolean that get unboxes for the manager's primitive boolean parameter, so a
   * null from this provider would throw NullPointerException.
   */
  private final Provider<Boolean> isWallUnitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceSettingsStore> deviceSettingsStoreProvider;

  private final Provider<UserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<WallpaperLoader> wallpaperLoaderProvider;

  public DeviceSetupManager_Factory(Provider<Boolean> isWallUnitProvider,
      Provider<Context> contextProvider, Provider<DeviceSettingsStore> deviceSettingsStoreProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<WallpaperLoader> wallpaperLoaderProvider) {
    this.isWallUnitProvider = isWallUnitProvider;
    this.contextProvider = contextProvider;
    this.deviceSettingsStoreProvider = deviceSettingsStoreProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.wallpaperLoaderProvider = wallpaperLoaderProvider;
  }

  @Override
  public DeviceSetupManager get() {
    // Every call asks all five providers again, in constructor-argument order, so an unscoped
    // binding yields fresh dependencies and a fresh manager each time.
    return newInstance(isWallUnitProvider.get(), contextProvider.get(), deviceSettingsStoreProvider.get(), userSelectionRepositoryProvider.get(), wallpaperLoaderProvider.get());
  }

  public static DeviceSetupManager_Factory create(Provider<Boolean> isWallUnitProvider,
      Provider<Context> contextProvider, Provider<DeviceSettingsStore> deviceSettingsStoreProvider,
      Provider<UserSelectionRepository> userSelectionRepositoryProvider,
      Provider<WallpaperLoader> wallpaperLoaderProvider) {
    return new DeviceSetupManager_Factory(isWallUnitProvider, contextProvider, deviceSettingsStoreProvider, userSelectionRepositoryProvider, wallpaperLoaderProvider);
  }

  /**
   * Skips the providers entirely, so callers can build the manager from values they already hold.
   */
  public static DeviceSetupManager newInstance(boolean isWallUnit, Context context,
      DeviceSettingsStore deviceSettingsStore, UserSelectionRepository userSelectionRepository,
      WallpaperLoader wallpaperLoader) {
    return new DeviceSetupManager(isWallUnit, context, deviceSettingsStore, userSelectionRepository, wallpaperLoader);
  }
}
