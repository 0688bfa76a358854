/*
 * Response holding the serial number text as its String value.
 */
package au.com.valnetor.rvmaster.domain.oemspecificserialnumber

import au.com.valnetor.rvmaster.domain.Response

data class OemSpecificSerialNumberResponse(override val value: String) : Response()
