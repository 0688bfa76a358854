/*
 * Gives true for a non-empty Inverter list and false for an empty one.
 */
package au.com.valnetor.rvmaster.application.injection.module

import au.com.valnetor.rvmaster.domain.inverter.model.Inverter

import io.reactivex.functions.Function

object HasInvertersChecker : Function<List<Inverter>, Boolean> {

    override fun apply(it: List<Inverter>) = it.isNotEmpty()
}
