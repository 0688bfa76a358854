package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.annotation.PerFragment
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.FirmwareUpgradeViewModelFactory
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.PhoneFirmwareUpgradeViewModelFactory
import au.com.valnetor.rvmaster.presentation.dashboard.firmwareupgrade.TabletFirmwareUpgradeViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Provides the firmware upgrade view model factory matching the device type.
 */
@Module
class UpdateFactoryModule{

    /**
     * Returns the tablet factory when [isTablet] is set, otherwise the phone factory.
     */
    @Provides
    fun provideFirmwareUpdateViewModelFactory(@PerFragment tablet: TabletFirmwareUpgradeViewModelFactory,
                                              @PerFragment phone: PhoneFirmwareUpgradeViewModelFactory,
                                              @Named("IS_TABLET")isTablet: Boolean): FirmwareUpgradeViewModelFactory {
        // Dagger must resolve both factories before this runs, so both stay bindable even on
        // devices that only ever use one. The choice rests solely on the IS_TABLET flag.
        return if (isTablet) tablet else phone
    }

}
