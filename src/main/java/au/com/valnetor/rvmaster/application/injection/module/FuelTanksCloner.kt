/*
 * Maps a list of FuelTank objects to the list returned by the cloneFuelTanks extension, as an
 * RxJava Function stage.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneFuelTanks
import au.com.valnetor.rvmaster.domain.input.analog.fueltanks.model.FuelTank

import io.reactivex.functions.Function

object FuelTanksCloner : Function<List<FuelTank>, List<FuelTank>> {

    override fun apply(it: List<FuelTank>) = it.cloneFuelTanks()
}
