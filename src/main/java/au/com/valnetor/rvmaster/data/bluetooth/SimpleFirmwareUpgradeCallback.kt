/*
 * Logs each mcumgr upload event at verbose level and does nothing else, serving as an open base
 * whose overrides subclasses extend by calling super.
 */
package au.com.valnetor.rvmaster.data.bluetooth

import io.runtime.mcumgr.exception.McuMgrException
import io.runtime.mcumgr.transfer.UploadCallback

import timber.log.Timber

/**
 * Implementation of [UploadCallback] for Firmware Upgrade manager
 */
open class SimpleFirmwareUpgradeCallback : UploadCallback {

    override fun onUploadFailed(error: McuMgrException) {
        // The exception is handed to Timber as well, so its stack trace is logged alongside the
        // message.
        Timber.v(error,"Upgrade failed at state: $error")
    }

    override fun onUploadCanceled() {
        Timber.v("Upgrade cancelled")
    }

    override fun onUploadCompleted() {
        Timber.v("Upgrade completed")
    }

    override fun onUploadProgressChanged(bytesSent: Int, imageSize: Int, timestamp: Long) {
        Timber.v("Sent $bytesSent, image size $imageSize at $timestamp")
    }
}
