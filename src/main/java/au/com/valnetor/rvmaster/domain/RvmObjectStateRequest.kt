/*
 * Request with no parameters; the refresh use case sends it right after a selection command.
 */
package au.com.valnetor.rvmaster.domain

class RvmObjectStateRequest : Request()
