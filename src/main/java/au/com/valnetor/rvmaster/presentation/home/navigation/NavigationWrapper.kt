package au.com.valnetor.rvmaster.presentation.home.navigation

import android.view.View

import au.com.valnetor.rvmaster.presentation.home.Screen

/**
 * Common surface for the drawer menu and radio group navigation. Ids passed in and returned are
 * menu item or radio button ids. The implementations here return null or do nothing once the
 * activity or view is unavailable.
 */
interface NavigationWrapper {
    /**
     * Sets up the navigation component. Must be called before any other operations are called
     *
     * @param onItemSelectedListener The listener that will be called with the id of the newly
     * selected item, or -1 if unselecting one item
     */
    fun setup(onItemSelectedListener: (Int) -> Unit)

    /**
     * The ID of the navigation screen item currently selected
     */
    fun getCurrentSelectionId(): Int?

    /**
     * Sets the current selection based on the requested [screen]
     */
    fun setCurrentSelectionId(screen: Screen): Int?

    /**
     * Will hide the item with the given [id] from the navigation view
     */
    fun hideNavigationItem(id: Int)

    /**
     * Will show the item with the given [id] on the navigation view
     */
    fun showNavigationItem(id: Int)

    /**
     * Get the navigation component
     */
    fun getView(): View?
}
