/*
 * Maps a list of Inverter objects to the list returned by the cloneInverters extension, as an
 * RxJava Function stage.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneInverters
import au.com.valnetor.rvmaster.domain.inverter.model.Inverter

import io.reactivex.functions.Function

object InvertersCloner : Function<List<Inverter>, List<Inverter>> {

    override fun apply(it: List<Inverter>) = it.cloneInverters()
}
