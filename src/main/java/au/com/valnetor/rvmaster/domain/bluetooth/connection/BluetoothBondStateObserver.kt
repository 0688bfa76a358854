/*
 * Exposes the Int bond state of UpdateBluetoothBondStateUseCase to observers through
 * SimpleStateObserver, as one shared singleton.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection

import au.com.valnetor.rvmaster.presentation.common.SimpleStateObserver

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BluetoothBondStateObserver @Inject constructor(
        updateBluetoothBondStateUseCase: UpdateBluetoothBondStateUseCase
) : SimpleStateObserver<Int>(updateBluetoothBondStateUseCase)
