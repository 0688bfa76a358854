/*
 * Maps a list of Fan objects to the list returned by the cloneFans extension, as an RxJava
 * Function stage.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneFans
import au.com.valnetor.rvmaster.domain.output.onoff.fans.model.Fan

import io.reactivex.functions.Function

object FansCloner : Function<List<Fan>, List<Fan>> {

    override fun apply(it: List<Fan>) = it.cloneFans()
}
