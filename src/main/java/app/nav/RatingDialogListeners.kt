package app.nav

import android.view.View
import app.binding.RatingBinding
import com.afollestad.materialdialogs.MaterialDialog

/** Closes the rating dialog. */
class DialogDismissListener(private val dialog: MaterialDialog, private val onDismiss: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        onDismiss()
    }
}

/** Hands the chosen stars to the caller and closes the rating dialog. */
class RatingSubmitListener(
    private val dialog: MaterialDialog,
    private val onSubmitRating: (Float) -> Unit,
    private val binding: RatingBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        onSubmitRating(binding.ratingBar.rating)
    }
}
