/*
 * Joins the local and remote transport action contracts into one type, which the refresh use case
 * has injected.
 */
package au.com.valnetor.rvmaster.domain

import au.com.valnetor.rvmaster.domain.bluetooth.LocalTransportActionable
import au.com.valnetor.rvmaster.domain.remote.RemoteTransportActionable

interface TransportActionable : LocalTransportActionable, RemoteTransportActionable
