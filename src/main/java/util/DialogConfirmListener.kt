package util

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/** A dialog's confirm button: dismisses the dialog, then runs the action. */
class DialogConfirmListener(private val dialog: MaterialDialog, private val onConfirm: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        onConfirm()
    }
}
