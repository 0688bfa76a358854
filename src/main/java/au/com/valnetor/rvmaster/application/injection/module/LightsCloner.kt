/*
 * Maps a list of Light objects to the list returned by the cloneLights extension, as an RxJava
 * Function stage.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.application.extensions.cloneLights
import au.com.valnetor.rvmaster.domain.output.onoff.lights.model.Light

import io.reactivex.functions.Function

object LightsCloner : Function<List<Light>, List<Light>> {

    override fun apply(it: List<Light>) = it.cloneLights()
}
