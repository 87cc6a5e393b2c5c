package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.obbenex.weather.precise.R;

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

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.radio_group, null, false);
        int id;
        missingId: {
            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.text_main;
            AppCompatTextView textMain = ViewBindings.findChildViewById(rootView, id);
            if (textMain == null) {
                break missingId;
            }
            id = R.id.radio_button1;
            MaterialRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }
            id = R.id.radio_button2;
            MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }
            id = R.id.step1;
            LinearLayoutCompat step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }
            id = R.id.step2;
            LinearLayoutCompat step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }
            id = R.id.step3;
            LinearLayoutCompat step3 = ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }
            id = R.id.step4;
            LinearLayoutCompat step4 = ViewBindings.findChildViewById(rootView, id);
            if (step4 == null) {
                break missingId;
            }
            id = R.id.subscription;
            FrameLayout subscription = ViewBindings.findChildViewById(rootView, id);
            if (subscription == null) {
                break missingId;
            }
            return new RadioGroupBinding((ConstraintLayout) rootView, container, textMain, radioButton1, radioButton2, step1, step2, step3, step4, subscription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
