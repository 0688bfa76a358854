/*
 * Throttles dimming commands per output before sending them through the transport action use case.
 * dimLight pushes each command into one shared subject, but nothing is sent for an output until
 * startDimming has subscribed a filtered, throttled forwarder for it. disposeSubscriptions removes
 * every forwarder.
 */
package au.com.valnetor.rvmaster.domain.output.onoff.lights

import au.com.valnetor.rvmaster.domain.TransportActionable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class DimLightUseCase @Inject constructor(
  @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable,
  @Named("COMMAND_THROTTLE_MILLIS") private val throttleInterval: Long
) {

  /**
   * Replays its latest command to each new subscriber.
   */
  private val commandPublisher = BehaviorSubject.create<DimmingCommand>()
  private val dimSubscriptions: MutableMap<Int, Disposable> = mutableMapOf()

  // Sends the latest dimming command for this output at most once per throttle interval
  fun startDimming(outputIndex: Int) {
    // Repeat calls are ignored while a forwarder exists for this output.
    if (dimSubscriptions[outputIndex] == null) {
      dimSubscriptions[outputIndex]?.dispose()
      // With a 200 ms interval, levels 10, 40 and 70 arriving in one window send only 70.
      commandPublisher
        .filter { command ->
          command.outputIndex ==  outputIndex
        }
        .throttleLast(throttleInterval, TimeUnit.MILLISECONDS)
        .subscribe { command ->
          transportActionUseCase.sendCommand(command)

          Timber.v("LIGHTS_DIMMING: Sending dimming value = ${command.dimmingLevel}")
        }
        .apply { dimSubscriptions[outputIndex] = this }
    }
  }

  fun dimLight(outputIndex: Int, dimmingLevel: Int) {
    DimmingCommand(outputIndex, dimmingLevel).also {
      commandPublisher.onNext(it)
    }
  }
  
  fun disposeSubscriptions() {
    dimSubscriptions.forEach { 
      it.value.dispose()
    }
    // Clearing lets startDimming subscribe again for the same outputs.
    dimSubscriptions.clear()
  }


}
