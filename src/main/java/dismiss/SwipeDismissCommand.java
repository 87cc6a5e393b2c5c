/*
 * Accessibility command that dismisses a view as a finished swipe would. If the behavior allows
 * it, the view is moved one full width sideways and made fully transparent, and then the
 * behavior's listener is told. The direction comes from combining the layout direction with the
 * behavior's swipe direction, which is read by reflection.
 */
package dismiss;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCommand implements AccessibilityViewCommand {

    /**
     * Its dismiss check, swipe direction and listener drive perform.
     */
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable CommandArguments arguments) {
        if (behavior.canSwipeDismissView(view)) {
            int distance = 0;
            final boolean isRtl = ViewCompat.getLayoutDirection(view)
                    == ViewCompat.LAYOUT_DIRECTION_RTL;
            final int swipeDirection = swipeDirectionOf(behavior);

            // Only start-to-end under RTL or end-to-start under LTR move left; ANY and every other
            // case move right. Example: LTR, END_TO_START and a width of 300 give a distance of
            // -300.
            if ((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
                    && isRtl)
                    || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
                    && !isRtl)) {
                distance = -view.getWidth();
            } else {
                distance = view.getWidth();
            }
            // Shifts the layout position itself, not the translation.
            ViewCompat.offsetLeftAndRight(view, distance);
            view.setAlpha(0f);
            // Its owner is told, as after a swipe.
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            // True reports the action as handled; the false below means the behavior refused this
            // view.
            return true;
        }
        return false;
    }

    // The behavior keeps its direction in a package-private field and offers no getter.
    private static int swipeDirectionOf(SwipeDismissBehavior behavior) {
        try {
            // The lookup is by name, so a missing or inaccessible field ends in the catch.
            java.lang.reflect.Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            // Falling back to ANY makes perform move the view to the right.
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
