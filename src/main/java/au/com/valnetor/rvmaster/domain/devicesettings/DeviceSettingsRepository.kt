package au.com.valnetor.rvmaster.domain.devicesettings

/**
 * Repo for storing information on settings that need to be installed on the device.
 */
interface DeviceSettingsRepository {

    /**
     * Returns/sets the wallpaper status.
     */
    var isWallpaperSet: Boolean?

    /**
     * Returns/sets the version installed last.
     */
    var lastInstalledVersion: String?
}
