/*
 * Runs a firmware upgrade on an McuMgr device in three steps: upload, test and confirm.
 * upgradeFirmware hashes the image and lists the device's slots. If the hash is already in slot 0
 * or 1, it reports a state that lets the caller skip ahead; otherwise it reports Started and
 * begins an upload through RvmFirmwareUpgradeCallback, which wraps the listener. The upload's
 * TransferController is kept in a field so cancelFirmwareUpgrade can stop it. test and confirm are
 * called separately, and each reports SUCCEEDED or FAILED based on the slot list the device
 * returns.
 */
package au.com.valnetor.rvmaster.data.firmware

import au.com.valnetor.rvmaster.data.bluetooth.McuMgrProvider
import au.com.valnetor.rvmaster.data.bluetooth.RvmFirmwareUpgradeCallback
import au.com.valnetor.rvmaster.domain.exception.BluetoothFirmwareUpgradeException
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUpgradeStepResultListener
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.interfaces.FirmwareUploader
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.FirmwareFileTransferState
import au.com.valnetor.rvmaster.domain.firmwareupdate.update.models.TestAndConfirmState

import io.runtime.mcumgr.McuMgrCallback
import io.runtime.mcumgr.exception.McuMgrException
import io.runtime.mcumgr.image.McuMgrImage
import io.runtime.mcumgr.managers.ImageManager
import io.runtime.mcumgr.response.img.McuMgrImageStateResponse
import io.runtime.mcumgr.transfer.TransferController

import java.util.Arrays

import javax.inject.Inject

import timber.log.Timber

class FirmwareUploaderImpl @Inject constructor(
    private val mcuMgrProvider: McuMgrProvider
) : FirmwareUploader {
    /**
     * Only startFirmwareUpgrade sets this and only cancelFirmwareUpgrade clears it; it is not
     * cleared when an upload finishes.
     */
    private var transferController: TransferController? = null

    override suspend fun upgradeFirmware(
        firmwareImage: ByteArray,
        resultListener: FirmwareUpgradeStepResultListener<FirmwareFileTransferState>
    ) {
        Timber.d("About  to upgrade firmware")
        // If the parsed image gives no hash, a one-byte array is used instead, so the slot scan
        // below compares against that array rather than null.
        val hash = McuMgrImage(firmwareImage).hash ?: ByteArray(1)
        val imageManager = mcuMgrProvider.imageManager
        if (imageManager == null) {
            throw BluetoothFirmwareUpgradeException("There was a problem starting the update. ImageManager was null. Are we not connected?")
        }

        var possibleAlreadyInstalledImage: McuMgrImageStateResponse.ImageSlot? = null
        // A failure to list slots is only logged; the scan then finds no match and a full upload
        // follows.
        try {
            val imageStates = imageManager.list().images
            for (imageState in imageStates) {
                if (Arrays.equals(hash, imageState.hash)) {
                    possibleAlreadyInstalledImage = imageState
                    break
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }

        // A match in slot 1 reports FirmwareFileTransferCompleted so the caller can go on to test;
        // a confirmed match in slot 0 reports AlreadyConfirmed, and an unconfirmed one reports
        // SkipToConfirm. A match in any other slot reports nothing, and every match returns
        // without uploading.
        if (possibleAlreadyInstalledImage != null) {
            Timber.d("We have extant firmware which matches the above hash")
            if (possibleAlreadyInstalledImage.slot == 1) {
                Timber.d("We're going to skip to test, since it is already in slot 1")
                resultListener.onResult(FirmwareFileTransferState.FirmwareFileTransferCompleted)
            } else if (possibleAlreadyInstalledImage.slot == 0) {
                Timber.d("The firmware is already in slot 0")
                if (possibleAlreadyInstalledImage.confirmed) {
                    Timber.d("The firmware was confirmed, skipping ahead to the end of the flow")
                    resultListener.onResult(FirmwareFileTransferState.AlreadyConfirmed)
                } else {
                    Timber.d("We have the firmware in slot one, but it isn't confirmed -- so confirm it")
                    resultListener.onResult(FirmwareFileTransferState.SkipToConfirm)
                }
            }
            return
        }

        try {
            Timber.v("RVM_DFU successfully set connection parameters to balanced; starting DFU update.")
            startFirmwareUpgrade(imageManager, firmwareImage, resultListener)
        } catch (e: Exception) {
            Timber.e(e, "Experienced a serious problem when trying to upload the firmware")
            resultListener.onResult(FirmwareFileTransferState.Failed)
        }
    }

    override fun cancelFirmwareUpgrade(onComplete: () -> Unit) {
        // With no upload in progress this does nothing, and onComplete runs either way.
        transferController?.cancel()
        transferController = null
        onComplete()
    }

    override fun test(
        firmwareImage: ByteArray,
        resultListener: FirmwareUpgradeStepResultListener<TestAndConfirmState>
    ) {
        // With no image manager, no command is sent and the listener is never called.
        mcuMgrProvider.imageManager?.let {
            val hash = McuMgrImage(firmwareImage).hash

            it.test(hash, object: McuMgrCallback<McuMgrImageStateResponse> {
                override fun onResponse(response: McuMgrImageStateResponse) {

                    response.images.forEach {
                        Timber.d("Firmware slot ${it.slot} : ${it.hash}")
                    }

                    // The tested image must sit pending in the second of exactly two slots
                    val succeeded = try {
                        // For example, two slots where slot 1 has the matching hash but is not
                        // pending give FAILED, and so does a response with one or three slots.
                        val isBuildCount = response.images.size == 2
                        if (!isBuildCount) {
                            false
                        } else {
                            val pendingFirmwareImage = response.images[1]
                            val isHashMatch = Arrays.equals(pendingFirmwareImage.hash, hash)
                            isHashMatch && pendingFirmwareImage.pending
                        }
                    } catch (e: Exception) {
                        false
                    }

                    resultListener.onResult( if (succeeded) {
                        TestAndConfirmState.SUCCEEDED
                    } else {
                        TestAndConfirmState.FAILED
                    })
                }

                override fun onError(error: McuMgrException) {
                    Timber.e("An error occurred when testing the last uploaded firmware: $error")
                    resultListener.onResult(TestAndConfirmState.FAILED)
                }

            })
        }
    }

    override fun confirm(
        firmwareImage: ByteArray,
        resultListener: FirmwareUpgradeStepResultListener<TestAndConfirmState>
    ) {
        val hash = McuMgrImage(firmwareImage).hash
        // As in test, a missing image manager leaves the listener uncalled.
        mcuMgrProvider.imageManager?.let { imageManager ->
            imageManager.confirm(hash, object: McuMgrCallback<McuMgrImageStateResponse> {
                override fun onResponse(response: McuMgrImageStateResponse) {
                    // Success only needs the hash to appear in some slot; the slot number and the
                    // confirmed flag are not checked.
                    val isFound = response.images.any {
                        Arrays.equals(it.hash, hash)
                    }
                    resultListener.onResult( if (isFound) {
                        TestAndConfirmState.SUCCEEDED
                    } else {
                        TestAndConfirmState.FAILED
                    })
                }

                override fun onError(error: McuMgrException) {
                    Timber.e("An error occurred when testing the last uploaded firmware: $error")
                    resultListener.onResult(TestAndConfirmState.FAILED)
                }

            })
        }
    }

    override fun release() {
        // Releases only the provider's transport; transferController is left as it is.
        mcuMgrProvider.transport?.release()
    }

    private fun startFirmwareUpgrade(
        imageManager: ImageManager,
        firmwareImage: ByteArray,
        resultListener: FirmwareUpgradeStepResultListener<FirmwareFileTransferState>
    ) {
        // Started is reported before imageUpload is called, so the listener gets it before any
        // state from the upload callback.
        resultListener.onResult(FirmwareFileTransferState.Started)
        // Keeping the controller is what lets cancelFirmwareUpgrade stop this transfer.
        transferController = imageManager.imageUpload(firmwareImage, RvmFirmwareUpgradeCallback(resultListener))
    }
}
