package util

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/** A dialog's close button: dismisses the dialog. */
class DialogDismissListener(private val dialog: MaterialDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
