/*
 * Holds the latest supported cloud command set, starting as NONE, so the water pump reads as
 * unsupported until setSupportedFeatures is called. Subscribers get the current set at once, then
 * each later update.
 */
package au.com.valnetor.rvmaster.domain.supportedcommands

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SupportedCommandsUseCase @Inject constructor(
) {
    private var supportedCloudCommands: BehaviorSubject<SupportedCloudCommands> = BehaviorSubject.createDefault(
        SupportedCloudCommands.NONE)

    fun isWaterPumpSupported() = supportedCloudCommands.value?.waterPump ?: false

    /**
     * A null argument publishes NONE rather than keeping the previous set.
     */
    fun setSupportedFeatures(supportedCloudCommands: SupportedCloudCommands?) {
        this.supportedCloudCommands.onNext(supportedCloudCommands ?: SupportedCloudCommands.NONE)
    }

    fun observeSupportedCloudCommands(): Observable<SupportedCloudCommands> = supportedCloudCommands
}
