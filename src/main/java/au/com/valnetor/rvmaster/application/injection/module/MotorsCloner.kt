/*
 * Maps a motor list to the result of the cloneMotors extension, as an RxJava Function for a map
 * stage.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneMotors
import au.com.valnetor.rvmaster.domain.output.motors.model.Motor
import io.reactivex.functions.Function

internal object MotorsCloner : Function<List<Motor>, List<Motor>> {
	override fun apply(motors: List<Motor>): List<Motor> = motors.cloneMotors()
}
