/*
 * Base for GoPower commands, requiring each one to name the device instance it targets.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Command

abstract class GoPowerCommand : Command() {

    abstract val instanceNumber: Int
}
