/*
 * Wraps a SystemStatus as a Response value; data-class equality compares that status.
 */
package au.com.valnetor.rvmaster.domain.input.system

import au.com.valnetor.rvmaster.domain.Response
import au.com.valnetor.rvmaster.domain.input.system.model.SystemStatus

data class SystemResponse(override val value: SystemStatus) : Response()
