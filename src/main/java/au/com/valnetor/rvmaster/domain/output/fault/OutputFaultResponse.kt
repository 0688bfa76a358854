/*
 * Wraps an OutputErrorState as the value of a Response.
 */
package au.com.valnetor.rvmaster.domain.output.fault

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.model.OutputErrorState

class OutputFaultResponse(override val value: OutputErrorState) : Response()
