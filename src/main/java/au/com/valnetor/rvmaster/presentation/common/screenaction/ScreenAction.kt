/*
 * A marker interface with no members; LiveAction and its observers accept only its subtypes.
 */
package au.com.valnetor.rvmaster.presentation.common.screenaction

interface ScreenAction
