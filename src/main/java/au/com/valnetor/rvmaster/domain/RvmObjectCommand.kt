/*
 * Base class for commands aimed at one RVM object, identified by type, index and command index.
 */
package au.com.valnetor.rvmaster.domain

abstract class RvmObjectCommand : Command() {
    abstract val rvmObjectTypeId: Int
    abstract val rvmObjectIndex: Int
    abstract val commandIndex: Int
}
