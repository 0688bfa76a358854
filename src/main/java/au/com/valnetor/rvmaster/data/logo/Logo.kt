package au.com.valnetor.rvmaster.data.logo

import androidx.annotation.DrawableRes

/**
 * @param resource The drawable resource of the logo.
 * @param paddingLeftDp A left padding to be applied to the logo to optimise positioning.
 * @param paddingTopDp A top padding to be applied to the logo to optimise positioning.
 * @param paddingBottomDp A bottom padding to be applied to the logo to optimise positioning.
 */
data class Logo(
    @DrawableRes val resource: Int,
    val paddingLeftDp: Int = 0,
    val paddingTopDp: Int = 0,
    val paddingBottomDp: Int = paddingTopDp
) {
    /**
     * Same padding on all three sides: Logo(res, 3) gives left 3, top 3 and bottom 3, because
     * bottom defaults to top.
     */
    constructor(resource: Int, padding: Int) : this(resource, padding, padding)

    val isPadded: Boolean
        get() = (paddingLeftDp != 0 || paddingTopDp != 0)
}
