/*
 * Holds flags for which levelling view elements to show, plus status and warning text resources,
 * as read-only fields.
 */
package au.com.valnetor.rvmaster.presentation.levelling.model

import au.com.valnetor.rvmaster.presentation.util.StringResources

/**
 * As a data class, equality, hashCode and copy cover all seven properties.
 */
data class LevellingViewConfiguration(val showZeroPoint: Boolean,
                                      val showHydraulicLevellingControls: Boolean,
                                      val showTongue: Boolean,
                                      val showMiddleControls: Boolean,
                                      val showIndividualControls: Boolean,
                                      val status: StringResources,
                                      val warning: StringResources)
