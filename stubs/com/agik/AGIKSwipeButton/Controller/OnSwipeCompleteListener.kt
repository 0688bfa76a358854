// Replacement of the AGIK swipe button's listener (no registry serves the library): called members only.
package com.agik.AGIKSwipeButton.Controller

import com.agik.AGIKSwipeButton.View.Swipe_Button_View

interface OnSwipeCompleteListener {
    fun onSwipe_Forward(swipe_button_view: Swipe_Button_View)
    fun onSwipe_Reverse(swipe_button_view: Swipe_Button_View)
}
