/*
 * A header row with a question-mark button that opens an information dialog. The constructor reads
 * the header title, dialog title and dialog content from XML attributes. Once children are
 * inflated, onFinishInflate finds the header and button by id and fills the header only if it is
 * empty. It then wires the button to build and show an InfoDialog from the stored strings.
 */
package au.com.valnetor.rvmaster.presentation.widget

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.valnetor.rvmaster.R
import au.com.valnetor.rvmaster.presentation.util.dialogs.InfoDialog
import au.com.valnetor.rvmaster.presentation.util.increaseTappableAreaOfView
import timber.log.Timber

class QuestionMarkHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleText: String?
    private val dialogTitleText: String?
    private val dialogContent: String?

    init {
        // The TypedArray is recycled in finally, so it is released even if reading a string
        // throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.QuestionMarkHeader
        ).apply {
            try {
                titleText = getString(R.styleable.QuestionMarkHeader_headerTitle)
                dialogTitleText = getString(R.styleable.QuestionMarkHeader_dialogTitle)
                dialogContent = getString(R.styleable.QuestionMarkHeader_dialogContent)
            } finally {
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val header: TextView = findViewById(R.id.questionmark_header)
        val button: View = findViewById(R.id.questionmark_button)

        button.increaseTappableAreaOfView()

        // Text set directly on the child in the layout takes precedence over the headerTitle
        // attribute.
        if (header.text.isEmpty()) {
            header.text = titleText
        }

        button.setOnClickListener {
            Timber.d("Displaying dialog for $titleText")

            InfoDialog.infoDialog(context) {
                setLayoutResource(R.layout.layout_information_dialog)
                setTitle(dialogTitleText)
                setBody(dialogContent)
                setOnClose(Dialog::dismiss)
            }.show()
        }
    }
}
