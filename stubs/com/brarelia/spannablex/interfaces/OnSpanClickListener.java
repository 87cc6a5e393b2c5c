// Stand-in for the span DSL's click callback: told which view and which span text was tapped.
package com.brarelia.spannablex.interfaces;

import android.view.View;

public interface OnSpanClickListener {
    void onClick(View view, String text);
}
