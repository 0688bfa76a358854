/*
 * A fieldless Request subtype that asks for inverter energy data.
 */
package au.com.valnetor.rvmaster.domain.inverter.communication

import au.com.valnetor.rvmaster.domain.Request

class InverterEnergyRequest : Request()
