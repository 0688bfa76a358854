/*
 * Base class for responses that are tied to an RVM object type id.
 */
package au.com.valnetor.rvmaster.domain

abstract class RvmObjectResponse : Response() {

    abstract val rvmObjectTypeId: Int
}
