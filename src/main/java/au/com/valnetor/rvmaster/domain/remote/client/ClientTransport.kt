/*
 * Base for client-side transports, combining Transport behaviour with remote transport actions.
 */
package au.com.valnetor.rvmaster.domain.remote.client

import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.remote.RemoteTransportActionable

abstract class ClientTransport : Transport(), RemoteTransportActionable
