/*
 * Returns the list that cloneWallSwitches produces for each incoming list of WallSwitch, as an
 * RxJava Function matching WallSwitchesMapper's output type.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneWallSwitches
import au.com.valnetor.rvmaster.domain.wallswitches.model.WallSwitch

import io.reactivex.functions.Function

internal object WallSwitchesCloner : Function<List<WallSwitch>, List<WallSwitch>> {

    override fun apply(
        wallSwitches: List<WallSwitch>
    ) = wallSwitches.cloneWallSwitches()
}
