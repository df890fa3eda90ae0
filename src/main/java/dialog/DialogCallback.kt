package dialog

/**
 * Shows a dialog when the caller decides that it is time (RatingPrompt.maybePrompt).
 */
fun interface DialogCallback {
    fun show()
}
