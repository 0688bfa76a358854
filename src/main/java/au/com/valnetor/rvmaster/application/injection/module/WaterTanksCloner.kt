/*
 * Returns the list that cloneWaterTanks produces for each incoming list of WaterTank, as an RxJava
 * Function matching WaterTanksMapper's output type.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneWaterTanks
import au.com.valnetor.rvmaster.domain.input.analog.watertanks.model.WaterTank

import io.reactivex.functions.Function

internal object WaterTanksCloner : Function<List<WaterTank>, List<WaterTank>> {

    override fun apply(
        waterTanks: List<WaterTank>
    ) = waterTanks.cloneWaterTanks()
}
