package au.com.valnetor.rvmaster.domain.bluetooth.model

data class BluetoothSetupAction(
    val name: String? = null,
    val action: () -> Any?
) {

    /**
     * Set only after action returns, so a throwing action runs again.
     */
    var isFinished: Boolean = false

    // Runs the action only once; later calls return null.
    operator fun invoke(): Any? {
        return if (isFinished) null
        else action().also { isFinished = true }
    }
}
