/*
 * Builds an hour-and-minute time from the device clock and sends it as a SendCurrentTimeCommand.
 * It does this on a fixed timer started at construction and whenever setRvmnTime is called, for
 * example by GeneratorUseCase before turning the auto-generator on. As a singleton, one instance
 * and one timer serve all its injection points.
 */
package au.com.valnetor.rvmaster.domain.generator

import au.com.valnetor.rvmaster.domain.TransportActionable
import au.com.valnetor.rvmaster.domain.generator.model.RvmnTime
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SendTimeToRvmnUseCase @Inject constructor(@Named("UPDATE_RVMN_TIME_SECONDS") private val updateRvmnTimeSeconds: Long,
                                                 @Named("TRANSPORT_ACTION_USE_CASE") private val transportActionUseCase: TransportActionable) {

    private var updateTimeSubscription = Disposables.disposed()

    init {
        // interval emits every updateRvmnTimeSeconds, so the time is pushed automatically once per
        // period after creation; setRvmnTime can also be called directly.
        updateTimeSubscription = Observable.interval(updateRvmnTimeSeconds, TimeUnit.SECONDS)
            .subscribe { setRvmnTime() }
    }

    fun setRvmnTime() {
        val calendar = Calendar.getInstance()
        // Uses the default time zone and drops seconds, e.g. 14:07:59 sends hour 14 and minute 7.
        val time = RvmnTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        transportActionUseCase.sendCommand(SendCurrentTimeCommand(time))
    }
}
