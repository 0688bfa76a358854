/*
 * Holds the Int bond state as a singleton simple state that starts with no value.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.connection

import au.com.valnetor.rvmaster.domain.UpdateSimpleStateUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateBluetoothBondStateUseCase @Inject constructor(): UpdateSimpleStateUseCase<Int>(null)
