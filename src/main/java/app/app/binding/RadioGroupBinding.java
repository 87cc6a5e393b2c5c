package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView textMain;

    @NonNull
    public final MaterialRadioButton radioButton1;

    @NonNull
    public final MaterialRadioButton radioButton2;

    @NonNull
    public final LinearLayoutCompat step1;

    @NonNull
    public final LinearLayoutCompat step2;

    @NonNull
    public final LinearLayoutCompat step3;

    @NonNull
    public final LinearLayoutCompat step4;

    @NonNull
    public final FrameLayout subscription;

    public RadioGroupBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull LinearLayoutCompat container,
        @NonNull AppCompatTextView textMain,
        @NonNull MaterialRadioButton radioButton1,
        @NonNull MaterialRadioButton radioButton2,
        @NonNull LinearLayoutCompat step1,
        @NonNull LinearLayoutCompat step2,
        @NonNull LinearLayoutCompat step3,
        @NonNull LinearLayoutCompat step4,
        @NonNull FrameLayout subscription
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.textMain = textMain;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.subscription = subscription;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
