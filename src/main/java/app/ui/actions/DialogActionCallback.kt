package app.ui.actions

import com.afollestad.materialdialogs.MaterialDialog

/** Runs the callback, then dismisses the dialog. */
class DialogActionCallback(
    private val callback: () -> Unit,
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(dlg: MaterialDialog) {
        callback()
        dialog.dismiss()
    }
}
