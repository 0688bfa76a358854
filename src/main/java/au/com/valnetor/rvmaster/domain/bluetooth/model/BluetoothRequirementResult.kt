/*
 * Pairs one BluetoothRequirement with whether it is currently met.
 */
package au.com.valnetor.rvmaster.domain.bluetooth.model

data class BluetoothRequirementResult(
    val requirement: BluetoothRequirement,
    val requirementIsFulfilled: Boolean,
)
