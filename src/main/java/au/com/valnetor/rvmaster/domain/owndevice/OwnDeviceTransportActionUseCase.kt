/*
 * Routes outgoing commands and requests to either the local transport or the remote client
 * transport. The choice depends on the stored transport mode and on whether the Bluetooth
 * connection is currently being verified. Each command is marked pending in node state before it
 * is dispatched. Requests are never sent remotely. A subscription made at construction sends a
 * pulse check to the client whenever the mode switches to REMOTE.
 */
package au.com.valnetor.rvmaster.domain.owndevice

import androidx.lifecycle.LifecycleObserver

import au.com.valnetor.rvmaster.domain.Command
import au.com.valnetor.rvmaster.domain.LocalTransport
import au.com.valnetor.rvmaster.domain.Request
import au.com.valnetor.rvmaster.domain.Transport
import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.bluetooth.connection.BluetoothConnectionState
import au.com.valnetor.rvmaster.domain.devicesettings.TransportModeRepository
import au.com.valnetor.rvmaster.domain.node.UpdateNodeStateUseCase
import au.com.valnetor.rvmaster.domain.remote.PulseCheckCommand
import au.com.valnetor.rvmaster.domain.remote.client.ClientTransport
import au.com.valnetor.rvmaster.presentation.common.BluetoothConnectionStateObserver

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class OwnDeviceTransportActionUseCase @Inject constructor(
    private val localTransport: LocalTransport,
    private val clientTransport: ClientTransport,
    private val updateNodeStateUseCase: UpdateNodeStateUseCase,
    private val getTransportModeRepository: TransportModeRepository,
    transportModeObserver: Observable<Transport.Mode>,
    private val bluetoothConnectionStateObserver: BluetoothConnectionStateObserver,
) : TransportActionable, LifecycleObserver {

    /**
     * Subscribed once at construction. Because of distinctUntilChanged, repeated REMOTE emissions
     * trigger only one pulse check until the mode changes away and back.
     */
    private val transportTypeSubscription: Disposable =
        transportModeObserver
            .distinctUntilChanged()
            .subscribe {
                if (it == Transport.Mode.REMOTE) {
                    clientTransport.sendCommand(command = PulseCheckCommand())
                }
            }

    override fun sendCommand(command: Command) {
        // This updates that a command is pending
        updateNodeStateUseCase.setPending(command)

        val transportMode = getTransportModeRepository.getTransportMode()
        // Verification overrides the mode only for commands flagged isLocal. For example, a local
        // command in REMOTE mode goes local while verifying, but a non-local one falls through to
        // the mode check.
        if (verifyingLocalConnection() && command.isLocal) {
            // While the local connection is being verified, local commands go through local transport
            localTransport.sendCommand(command)
        } else {
            when (transportMode) {
                Transport.Mode.LOCAL -> {
                    localTransport.sendCommand(command)
                }
                // In REMOTE mode, a command not flagged isRemote is dropped even though it was
                // already marked pending. Any other mode sends nothing.
                Transport.Mode.REMOTE -> if (command.isRemote) {
                    clientTransport.sendCommand(command)
                }
                else -> {
                }
            }
        }
    }

    private fun verifyingLocalConnection(): Boolean = bluetoothConnectionStateObserver
        .currentState is BluetoothConnectionState.Verifying

    override fun sendRequest(request: Request) {
        // Unlike commands, every request goes local while verifying, whatever the mode.
        if (verifyingLocalConnection()) {
            localTransport.sendRequest(request)
            return
        }
        val transportMode = getTransportModeRepository.getTransportMode()
        when (transportMode) {
            Transport.Mode.LOCAL -> localTransport.sendRequest(request)
            // A request in REMOTE mode is only logged and is never sent.
            Transport.Mode.REMOTE ->
                Timber.wtf("Client is trying to send a remote request: $request ?!?!")
            else -> {
                // DO NOTHING
            }
        }
    }
}
