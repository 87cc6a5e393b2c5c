/*
 * Triggers performSearch on the held SearchActivity when the keyboard's search action is pressed
 * in the attached text field.
 */
package app.ui.actions;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obbenex.weather.precise.ui.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchActivity searchActivity = this.activity;
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            searchActivity.performSearch();
        }
        // Returns true for every actionId, so even non-search actions are reported to the text
        // field as consumed.
        return true;
    }

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }
}
