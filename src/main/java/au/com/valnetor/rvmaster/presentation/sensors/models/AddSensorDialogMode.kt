/*
 * Three dialog states: normal, pairing, or an error holding a message id.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

sealed class AddSensorDialogMode {
    object Normal : AddSensorDialogMode() {
    }

    object Pairing : AddSensorDialogMode() {
    }

    data class Error(
        val errorMessageId: Int
    ) : AddSensorDialogMode() {
    }

}
