/*
 * Lists the pairing states that set a tire button's text, background and enablement.
 */
package au.com.valnetor.rvmaster.presentation.sensors.models

enum class TirePairingState {
    PAIRED,
    PAIRING,
    NOT_PAIRED,
    CANNOT_PAIR,
    CAN_UNPAIR,
    CANNOT_UNPAIR
}
