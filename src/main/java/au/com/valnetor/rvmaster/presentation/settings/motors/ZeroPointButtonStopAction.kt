/*
 * Wraps the given model's stopZeroPoint as a no-argument callback bound to that model instance.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class ZeroPointButtonStopAction(model: IndividualJacksLevellingViewModel) : () -> Unit by model::stopZeroPoint
