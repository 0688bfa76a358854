/*
 * Response carrying the extender's value as a nullable string, compared by value.
 */
package au.com.valnetor.rvmaster.domain.BleExtender.model

import au.com.valnetor.rvmaster.domain.Response

data class BleExtenderResponse(override val value: String?) : Response()
