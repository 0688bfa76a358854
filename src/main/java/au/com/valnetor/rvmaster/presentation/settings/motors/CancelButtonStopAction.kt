/*
 * Wraps the given model's stopCancel as a no-argument callback bound to that model instance.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class CancelButtonStopAction(model: IndividualJacksLevellingViewModel) : () -> Unit by model::stopCancel
