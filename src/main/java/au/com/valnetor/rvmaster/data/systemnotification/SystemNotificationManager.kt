/*
 * Turns repeated sensor flag reports into one-off notifications. Callers push tire and temperature
 * flags into four PublishSubjects, and each subject's stream drops repeats, keeps only true values
 * and maps them to a fixed RvmNotification. The streams are merged and subscribed once in init,
 * and the factory builds each notification on the computation scheduler.
 */
package au.com.valnetor.rvmaster.data.systemnotification

import au.com.valnetor.rvmaster.domain.systemnotification.RvmNotification
import au.com.valnetor.rvmaster.domain.systemnotification.SystemNotifier
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class is created to handle multiple notifications
 *
 * Each sensor flag only produces a notification when it changes to true, and all of them
 * are merged into a single stream that builds the notifications.
 *
 */

@Singleton
class SystemNotificationManager @Inject constructor(
        private val notificationFactory: NotificationFactory
) : SystemNotifier {

    private val tireTempIsHighSubject = PublishSubject.create<Boolean>()
    private val tirePressureIsLowSubject = PublishSubject.create<Boolean>()

    private val tempSensorIsHighSubject = PublishSubject.create<Boolean>()
    private val tempSensorIsLowSubject = PublishSubject.create<Boolean>()

    private val notificationDisposable : Disposable

    init {
        // Because of distinctUntilChanged, a flag reported as true, true, false, true gives a
        // notification only on the first and fourth reports, and a first report of false gives
        // none.
        val notificationStream = Observable.merge(
                listOf(tireTempIsHighSubject.distinctUntilChanged().filter { it }.map {
                    RvmNotification.TireSensorNotification.highTemperature
                },
                        tirePressureIsLowSubject.distinctUntilChanged().filter { it }.map {
                            RvmNotification.TireSensorNotification.lowPressure
                        },
                        tempSensorIsHighSubject.distinctUntilChanged().filter { it }.map {
                            RvmNotification.TempSensorNotification.highTemperature
                        },
                        tempSensorIsLowSubject.distinctUntilChanged().filter { it }.map {
                            RvmNotification.TempSensorNotification.lowTemperature
                        }))
                .observeOn(Schedulers.computation())

        // The subscription is made during construction, before any flag can be pushed, so no value
        // is lost even though a PublishSubject does not replay.
        notificationDisposable = notificationStream.subscribe { notification ->
            notificationFactory.buildNotification(notification)
        }
    }

    override fun tireSensorsNotification(hasHighTemp: Boolean, hasLowPressure: Boolean) {
        tireTempIsHighSubject.onNext(hasHighTemp)
        tirePressureIsLowSubject.onNext(hasLowPressure)
    }

    override fun tempSensorsNotification(hasLowTemp: Boolean, hasHighTemp: Boolean) {
        tempSensorIsLowSubject.onNext(hasLowTemp)
        tempSensorIsHighSubject.onNext(hasHighTemp)
    }

    /**
     * Only the factory is cleared, and each subject keeps its last value, so a flag that stays
     * true does not notify again until it goes false and back to true.
     */
    override fun clearNotifications() {
        notificationFactory.clearAll()
    }
}
