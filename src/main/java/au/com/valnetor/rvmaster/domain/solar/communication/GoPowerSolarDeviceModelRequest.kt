/*
 * A request for the GoPower solar device model that carries no fields.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Request

class GoPowerSolarDeviceModelRequest: Request()
