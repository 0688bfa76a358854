/*
 * Passes an RxJava pipeline from a hardware revision response to the device services given to the
 * constructor, logging the revision on the way.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import au.com.valnetor.rvmaster.domain.deviceinformation.HardwareRevisionResponse

import com.polidea.rxandroidble2.RxBleDeviceServices

import io.reactivex.functions.Function

import timber.log.Timber

/**
 * Passes the discovered services on once the hardware version has arrived.
 */
internal class HardwareVersionFunction(
    private val services: RxBleDeviceServices
) : Function<HardwareRevisionResponse, RxBleDeviceServices> {
    /**
     * The response is only logged; the result is always the services instance held since
     * construction.
     */
    override fun apply(response: HardwareRevisionResponse): RxBleDeviceServices {
        Timber.d("RVM_BLUETOOTH_CONN Hardware version ${response.value}")
        return services
    }
}
