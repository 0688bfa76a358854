/*
 * A request for GoPower solar history that carries no fields.
 */
package au.com.valnetor.rvmaster.domain.solar.communication

import au.com.valnetor.rvmaster.domain.Request

class GoPowerSolarHistoryRequest: Request()
