/*
 * Groups an Action subtype of ScreenAction under the Navigation name.
 */
package au.com.valnetor.rvmaster.presentation.common.screenaction

interface Navigation {

    interface Action : ScreenAction

}
