/*
 * Generic callback that delivers one step's result, typed by T.
 */
package au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces

interface FirmwareUpgradeStepResultListener<T> {
    fun onResult(stepResult: T)
}
