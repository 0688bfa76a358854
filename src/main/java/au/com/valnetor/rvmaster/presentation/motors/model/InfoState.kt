/*
 * Models an info display as nullable title and message ids, with NoInfo holding neither.
 */
package au.com.valnetor.rvmaster.presentation.motors.model

sealed class InfoState {

    abstract val titleId: Int?
    abstract val messageId: Int?

    val subtitleIsVisible: Boolean
        get() = messageId != null

    object NoInfo : InfoState() {
        override val titleId: Int? = null
        override val messageId: Int? = null
    }

    /**
     * Info may still have a null message id, which hides the subtitle just as NoInfo does.
     */
    data class Info(
        override val titleId: Int? = null,
        override val messageId: Int? = null
    ) : InfoState()

}
