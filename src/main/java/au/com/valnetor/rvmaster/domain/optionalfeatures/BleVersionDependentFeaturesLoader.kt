package au.com.valnetor.rvmaster.domain.optionalfeatures

/**
 * Loads BLE version dependent features
 */
interface BleVersionDependentFeaturesLoader {

    /**
     * Loads BLE version dependent features
     */
    fun loadBleVersionDependentFeatures(): BleVersionDependentFeatures
}
