/*
 * One callback object serves three unrelated interfaces, each of which casts the single target
 * field to the type it expects. Span clicks open a web view from FirstActivity, and
 * touch-exploration changes adjust a dropdown icon's accessibility. A Task continuation copies a
 * finished task's outcome into a TaskCompletionSource. The method that fires decides the cast, so
 * the target must match the interface the instance is registered for.
 */
package app.ui.actions;

import android.view.View;
import android.widget.AutoCompleteTextView;

import java.util.concurrent.CancellationException;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import app.nav.ActivityNavigator;
import strings.StringDecoder;
import app.textinput.DropdownIconController;
import app.textinput.InputChecks;

import com.obbenex.weather.precise.ui.FirstActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.brarelia.spannablex.interfaces.OnSpanClickListener;

public final class SharedCallback implements OnSpanClickListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation  {

    public final Object target;

    public SharedCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view, String text) {
        FirstActivity activity = (FirstActivity) target;
        {
            String link = StringDecoder.decode(new byte[]{}, new byte[]{});
            String title = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The clicked view and span text go unused; the decoded link and title are passed with
            // the value 4 to openWebViewActivity.
            ActivityNavigator.openWebViewActivity(activity, link, title, 4);
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        DropdownIconController controller = (DropdownIconController) target;
        AutoCompleteTextView spinner = controller.autoCompleteView;
        // A controller without its text view is left unchanged.
        if (spinner != null) {
            // Only a non-editable dropdown keeps its icon out of touch exploration
            if (!InputChecks.isEditable(spinner)) {
                // While touch exploration is on, the icon is hidden from accessibility services;
                // when it is turned off the icon becomes important again.
                ViewCompat.setImportantForAccessibility(controller.iconView, enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }

    @Override
    public Object then(Task result) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;

        if (result.isSuccessful()) {
            // The trySet methods return false instead of throwing when the source has already
            // completed, so a later call leaves the first outcome in place.
            taskCompletionSource.trySetResult(result.getResult());
        } else if (result.getException() != null) {
            taskCompletionSource.trySetException(result.getException());
        } else {
            // A task that failed without an exception is one that was cancelled, so it is reported
            // as a CancellationException.
            taskCompletionSource.trySetException(new CancellationException());
        }
        // The continuation's own task completes with null; the real outcome travels only through
        // the completion source.
        return null;
    }
}
