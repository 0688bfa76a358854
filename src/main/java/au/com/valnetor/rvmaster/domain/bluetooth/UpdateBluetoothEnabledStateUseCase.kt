/*
 * Holds a Boolean simple state for whether Bluetooth is on, seeded once from the default adapter.
 */
package au.com.valnetor.rvmaster.domain.bluetooth

import android.bluetooth.BluetoothAdapter

import au.com.valnetor.rvmaster.domain.UpdateSimpleStateUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The seed is null on a device with no Bluetooth adapter.
 */
@Singleton
class UpdateBluetoothEnabledStateUseCase @Inject constructor():
        UpdateSimpleStateUseCase<Boolean>(BluetoothAdapter.getDefaultAdapter()?.isEnabled)
