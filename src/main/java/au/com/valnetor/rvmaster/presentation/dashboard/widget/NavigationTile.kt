/*
 * A compound tile view that inflates its own layout of an image, a notification icon and a text
 * label into a LinearLayoutCompat. It reads its picture, title and image margins from XML
 * attributes during construction and applies them to the child views in onFinishInflate. The
 * values sit in public properties between those two steps, and this class applies no later
 * property changes to the views. Clicks anywhere on the tile run the replaceable onClickListener
 * lambda.
 */
package au.com.valnetor.rvmaster.presentation.dashboard.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.bind
import au.com.valnetor.rvmaster.presentation.util.obtainStyledAttributes

import timber.log.Timber

class NavigationTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val navigationTileImage: ImageView by bind(R.id.navigationtile_image)
    private val navigationTileNotification: ImageView by bind(R.id.navigationtile_notification)
    private val navigationTileText: TextView by bind(R.id.navigationtile_text)

    var drawableReference: Int? = null
    var title: String? = null
    var onClickListener: () -> Unit = {}
    /**
     * -1 marks an unset margin; onFinishInflate only changes a margin whose value differs from -1.
     */
    var imageMarginTop = -1
    var imageMarginBottom = -1
    // The setter only updates the notification image; the stored value is left unchanged.
    var warningIconResource: Int? = -1
        set(newIconResourceNullable) {
            // A non-null resource id is shown in the notification image, while null clears that
            // image.
            newIconResourceNullable?.let {
                navigationTileNotification.setImageResource(newIconResourceNullable)
            } ?: run {
                navigationTileNotification.setImageDrawable(null)
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_navigationtile, this)
        attrs?.obtainStyledAttributes(context, R.styleable.NavigationTile) {
            // An absent attribute leaves drawableReference null, as does having no attrs at all.
            drawableReference = getResourceId(R.styleable.NavigationTile_drawableRef, -1).takeIf { it != -1 }
            title = getString(R.styleable.NavigationTile_titleString)
            // Missing dimensions fall back to -1, the unset marker that onFinishInflate checks.
            imageMarginBottom = getDimensionPixelSize(R.styleable.NavigationTile_imageMarginBottom, -1)
            imageMarginTop = getDimensionPixelSize(R.styleable.NavigationTile_imageMarginTop, -1)
        }
        // The click lambda reads the property when the click happens, so assigning onClickListener
        // later changes the action without registering a new View listener.
        setOnClickListener { onClickListener() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        title?.let {
            navigationTileText.setText(title)
        }?: run{
            Timber.v("There's no nav tile title set")
        }
        drawableReference?.let {
            val drawable = ContextCompat.getDrawable(context!!, it)
            navigationTileImage.setImageDrawable(drawable)
        } ?: run {
            Timber.v("There's no navigation drawable set")
        }

        // If the top margin is set, the top margin and, when set, the bottom margin are replaced,
        // and left and right are kept; e.g. top 8px with bottom -1 gives (left, 8, right, old
        // bottom). If only the bottom is set, only the bottom is replaced. If neither is set, the
        // params are left as they are.
        if(imageMarginTop != -1) {
            val navigationTileImageParams = navigationTileImage.layoutParams
            if(navigationTileImageParams is MarginLayoutParams) {
                navigationTileImageParams.setMargins(
                    navigationTileImageParams.leftMargin, imageMarginTop,
                    navigationTileImageParams.rightMargin, if (imageMarginBottom == -1) navigationTileImageParams.bottomMargin else imageMarginBottom)
            }
            // Reassigning layoutParams requests a new layout so the changed margins take effect.
            navigationTileImage.layoutParams = navigationTileImageParams
        } else if(imageMarginBottom != -1) {
            val navigationTileImageParams = navigationTileImage.layoutParams
            if(navigationTileImageParams is MarginLayoutParams) {
                navigationTileImageParams.setMargins(
                    navigationTileImageParams.leftMargin, navigationTileImageParams.topMargin,
                    navigationTileImageParams.rightMargin, imageMarginBottom
                )
            }
            navigationTileImage.layoutParams = navigationTileImageParams
        }
    }
}
