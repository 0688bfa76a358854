/*
 * One shared observer of the Boolean Bluetooth-enabled state, with all behaviour, including replay
 * of the current value, coming from StateObserver.
 */
package au.com.valnetor.rvmaster.presentation.common

import au.com.valnetor.rvmaster.domain.bluetooth.UpdateBluetoothEnabledStateUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothEnabledStateObserver @Inject constructor(
    updateBluetoothEnabledStateUseCase: UpdateBluetoothEnabledStateUseCase
) : SimpleStateObserver<Boolean>(updateBluetoothEnabledStateUseCase)
