/*
 * Closes the dialog given at construction whenever invoked, and ignores the dialog passed in.
 */
package app.ui.actions

import com.afollestad.materialdialogs.MaterialDialog

/** Dismisses the dialog. */
class DialogDismissCallback(
    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {
    override fun invoke(dlg: MaterialDialog) {
        dialog.dismiss()
    }
}
