/*
 * Turns a tapped position on the address-management list into a delete-confirmation dialog, unless
 * that entry is the default location. invoke reads the entry from the activity's adapter and
 * builds an AddressDeleteCallback for it. The positive button goes through DialogActionCallback to
 * performDelete, and the negative button goes through DialogDismissCallback, which closes the
 * dialog.
 */
package app.ui.actions

import app.nav.getStringSafe
import com.afollestad.materialdialogs.MaterialDialog
import com.obbenex.weather.precise.ui.AddressManageActivity

class AddressDeleteAction(
    private val activity: AddressManageActivity,
) : (Int) -> Unit {

    /**
     * Ignores the dialog argument it receives and passes the dialog captured at construction to
     * performDelete.
     */
    class DialogActionCallback(
        private val outer: AddressDeleteCallback,
        private val materialDialog: MaterialDialog,
    ) : (MaterialDialog) -> Unit {

        override fun invoke(p1: MaterialDialog) {
            outer.performDelete(materialDialog)
        }
    }

    class DialogDismissCallback(
        private val materialDialog: MaterialDialog,
    ) : (MaterialDialog) -> Unit {

        override fun invoke(p1: MaterialDialog) {
            materialDialog.dismiss()
        }
    }

    override fun invoke(position: Int) {
        // position must be a valid index into the adapter's current locations list.
        val weatherLocation = activity.addressAdapter.locations[position]
        // The default location cannot be deleted
        if (!weatherLocation.location.isDefault) {
            val title = weatherLocation.location.commonName
            val outer = AddressDeleteCallback(activity, weatherLocation)
            val materialDialog = MaterialDialog(activity)
            materialDialog.title(text = title)
            materialDialog.message(text = getStringSafe(2131951733))
            materialDialog.positiveButton(
                text = getStringSafe(2131952136),
                click = DialogActionCallback(outer, materialDialog)
            )
            materialDialog.negativeButton(
                text = getStringSafe(2131951731),
                click = DialogDismissCallback(materialDialog)
            )
            materialDialog.show()
        }
    }
}
