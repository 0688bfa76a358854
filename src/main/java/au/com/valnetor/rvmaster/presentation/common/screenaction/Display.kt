/*
 * Groups an Action subtype of ScreenAction under the Display name.
 */
package au.com.valnetor.rvmaster.presentation.common.screenaction

interface Display {

    interface Action : ScreenAction

}
