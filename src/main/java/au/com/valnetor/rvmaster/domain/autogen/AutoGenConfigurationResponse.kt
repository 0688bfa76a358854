/*
 * Response carrying an auto-generator configuration state as its value.
 */
package au.com.valnetor.rvmaster.domain.autogen

import au.com.valnetor.rvmaster.domain.Response

class AutoGenConfigurationResponse(override val value: AutoGenConfiguration.AutoGenConfigurationState) : Response()
