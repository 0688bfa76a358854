/*
 * Wraps a switch input value as a Response and narrows its value type.
 */
package au.com.valnetor.rvmaster.domain.input.generalpurpose

import au.com.valnetor.rvmaster.domain.Response

data class SwitchInputResponse(
    override val value: SwitchInputResponseValue
) : Response()
