/*
 * Builds UpdateNodeStateUseCase for other tests, passing the same NodeState instance to every
 * collaborator that takes one. That way updates made through any of them land in the state the
 * test inspects. Every other interface comes from unused, a proxy that answers null to all calls.
 * The climate-zone and wall-switch tests build their use cases here and then read the node state
 * back.
 */
package au.com.valnetor.rvmaster.domain.node

import au.com.valnetor.rvmaster.domain.MotorFaultsEnabledUseCase
import au.com.valnetor.rvmaster.domain.UpdateOemNodeStateUseCase
import au.com.valnetor.rvmaster.domain.appstate.AppStateStore
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesProductRevisionMapper
import au.com.valnetor.rvmaster.domain.deviceinformation.SupportedFeaturesUseCase
import au.com.valnetor.rvmaster.domain.exception.UpdateErrorStateUseCase
import au.com.valnetor.rvmaster.domain.firmwareupdate.versioning.SetMiniNodeInformationUseCase
import au.com.valnetor.rvmaster.domain.node.models.NodeState
import au.com.valnetor.rvmaster.domain.savedTemperatureScale.GetTemperatureScaleUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.GetDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.saveddevice.SaveDeviceDetailsUseCase
import au.com.valnetor.rvmaster.domain.sensor.TempSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.sensor.TireSensorNotificationUseCase
import au.com.valnetor.rvmaster.domain.sensor.UpdateSensorsStateUseCase
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import java.lang.reflect.Proxy

/** Interfaces that the node state updates under test never call. */
private inline fun <reified T : Any> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** The app's node state updater over [nodeState], with real collaborators where they touch that state. */
fun updateNodeStateUseCaseOver(nodeState: NodeState): UpdateNodeStateUseCase {
    // One publisher over the state, shared by the node updater and SupportedFeaturesUseCase.
    val publisher = NodeStatePublisher(nodeState, PublishProcessor.create())
    // This one instance is passed both to the sensors updater and directly to the node updater.
    val tireNotifications = TireSensorNotificationUseCase(false, unused())
    // Arguments are positional; two separate UpdateErrorStateUseCase instances are made, one for
    // the sensors updater and one for the node updater.
    return UpdateNodeStateUseCase(
        unused(), unused(), nodeState, publisher, unused(),
        UpdateSensorsStateUseCase(
            tireNotifications, TempSensorNotificationUseCase(false, GetTemperatureScaleUseCase(unused()), unused()),
            UpdateErrorStateUseCase(), nodeState
        ),
        UpdateOemNodeStateUseCase(nodeState),
        SaveDeviceDetailsUseCase(unused(), SetMiniNodeInformationUseCase(GetDeviceDetailsUseCase(unused(), unused()), unused())),
        SupportedFeaturesUseCase(
            unused(), nodeState, publisher,
            SupportedFeaturesProductRevisionMapper(emptySet(), AppStateStore(nodeState, unused()))
        ),
        tireNotifications, unused(), UpdateErrorStateUseCase(),
        MotorFaultsEnabledUseCase(nodeState, Observable.never()), unused()
    )
}
