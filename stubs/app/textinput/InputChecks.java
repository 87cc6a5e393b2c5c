// Stand-in for a renamed Material text-field helper: whether the field takes typed input.
package app.textinput;

import android.widget.EditText;

public final class InputChecks {
    private InputChecks() {
    }

    public static boolean isEditable(EditText editText) {
        return editText.getKeyListener() != null;
    }
}
