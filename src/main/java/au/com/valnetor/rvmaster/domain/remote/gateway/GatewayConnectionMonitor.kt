/*
 * A SimpleConnectionMonitor subtype for the gateway that declares no members of its own.
 */
package au.com.valnetor.rvmaster.domain.remote.gateway

import au.com.valnetor.rvmaster.domain.SimpleConnectionMonitor

interface GatewayConnectionMonitor : SimpleConnectionMonitor
