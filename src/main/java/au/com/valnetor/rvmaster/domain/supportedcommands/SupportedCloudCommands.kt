/*
 * Records which cloud commands are available; NONE marks the water pump as unsupported.
 */
package au.com.valnetor.rvmaster.domain.supportedcommands

class SupportedCloudCommands(val waterPump: Boolean = true) {
    companion object {
        val NONE = SupportedCloudCommands(false)
    }
}
