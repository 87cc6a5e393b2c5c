// Stand-in for a renamed Material TextInputLayout clear-text end icon controller (app.ui.actions.ItemClickListener's last branch).
package app.textinput;

import android.widget.EditText;

public class ClearTextIconController {
    public EditText editText;

    /** The icon shows only while there is text to clear. */
    public void updateIconState() {
    }
}
