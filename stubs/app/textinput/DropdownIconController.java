// Stand-in for a renamed Material TextInputLayout dropdown end icon controller (app.ui.actions.SharedCallback's accessibility branch).
package app.textinput;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownIconController {
    public AutoCompleteTextView autoCompleteView;
    public View iconView;
}
