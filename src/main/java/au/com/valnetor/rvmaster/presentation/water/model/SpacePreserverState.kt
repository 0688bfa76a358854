/*
 * Pairs a float weight with an integer visibility value.
 */
package au.com.valnetor.rvmaster.presentation.water.model

data class SpacePreserverState(val weight: Float, val visibility: Int)
