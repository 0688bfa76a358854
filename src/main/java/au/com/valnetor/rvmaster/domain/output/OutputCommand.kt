/*
 * Base for commands that act on one output chosen by index.
 */
package au.com.valnetor.rvmaster.domain.output

import au.com.valnetor.rvmaster.domain.Command

abstract class OutputCommand(
) : Command() {

    abstract val outputIndex: Int

}
