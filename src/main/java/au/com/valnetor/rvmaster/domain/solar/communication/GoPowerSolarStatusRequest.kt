/*
 * A request for GoPower solar status that carries no fields.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Request

class GoPowerSolarStatusRequest: Request()
