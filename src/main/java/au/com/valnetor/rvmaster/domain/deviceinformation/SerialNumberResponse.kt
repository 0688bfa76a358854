/*
 * Carries the node's serial number string into the connection state's device information.
 */
package au.com.valnetor.rvmaster.domain.deviceinformation

import au.com.valnetor.rvmaster.domain.Response

class SerialNumberResponse(override val value: String) : Response()
