/*
 * Wraps the given model's stopTongue as a no-argument callback bound to that model instance.
 */
package au.com.valnetor.rvmaster.presentation.settings.motors

import au.com.valnetor.rvmaster.presentation.levelling.IndividualJacksLevellingViewModel

class StopTongueOnLowerRelease(model: IndividualJacksLevellingViewModel) : () -> Unit by model::stopTongue
