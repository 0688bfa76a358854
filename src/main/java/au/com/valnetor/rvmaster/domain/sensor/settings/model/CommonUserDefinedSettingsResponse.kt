/*
 * Carries a CommonAppSettings as the value of a Response.
 */
package au.com.valnetor.rvmaster.domain.sensor.settings.model

import au.com.valnetor.rvmaster.domain.Response

data class CommonUserDefinedSettingsResponse(
    override val value: CommonAppSettings
) : Response()
