/*
 * Handles clicks on a dialog in two stages driven by the shared Checks flag. While retryAvailable
 * is true, a click clears it, sets new title and message text, and restarts the Lottie view with a
 * different animation. Once the flag is false, a click dismisses the dialog.
 */
package app.base;

import app.checks.Checks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.nav.GlobalFunctionsKt;
import strings.StringDecoder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;

public final class DialogClickListener implements View.OnClickListener {
   public final Checks dialogState;

    public final AppCompatTextView titleView;

    public final AppCompatTextView messageView;

    public final LottieAnimationView animationView;

    public final MaterialDialog dialog;

    public DialogClickListener(Checks state,
                              AppCompatTextView title,
                              AppCompatTextView message,
                              LottieAnimationView animation,
                              MaterialDialog materialDialog) {
        this.dialogState = state;
        this.titleView = title;
        this.messageView = message;
        this.animationView = animation;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        Checks state = this.dialogState;
        TextView title = this.titleView;
        TextView message = this.messageView;
        LottieAnimationView animation = this.animationView;
        MaterialDialog materialDialog = this.dialog;
        // Clearing the flag here means a second click on this listener dismisses the dialog,
        // unless other code sets retryAvailable back to true in between.
        if (state.retryAvailable) {
            state.retryAvailable = false;
            title.setText(GlobalFunctionsKt.getStringSafe(2131952126));
            message.setText(GlobalFunctionsKt.getStringSafe(2131952127));
            // The running animation is cancelled before the new one is set and played, so the old
            // one does not keep playing.
            animation.cancelAnimation();
            animation.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
            animation.playAnimation();
        } else {
            materialDialog.dismiss();
        }

    }
}
