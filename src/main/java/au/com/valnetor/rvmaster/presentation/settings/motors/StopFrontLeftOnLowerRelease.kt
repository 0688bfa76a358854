/*
 * Wraps the given model's stopFrontLeft as a no-argument callback; the raise counterpart calls the
 * same method.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopFrontLeftOnLowerRelease(model: IndividualJacksLevellingViewModel) : () -> Unit by model::stopFrontLeft
