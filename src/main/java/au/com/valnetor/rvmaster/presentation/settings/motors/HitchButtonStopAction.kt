/*
 * Forwards to the given model's stopSet as a no-argument callback.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class HitchButtonStopAction(model: IndividualJacksLevellingViewModel) : () -> Unit by model::stopSet
