/*
 * Model objects that also offer a read-only clone besides clone.
 */
package au.com.valnetor.rvmaster.domain.model

interface RvmReadOnlyObject : RvmObject {
    fun cloneReadOnly(): RvmReadOnlyObject
}
