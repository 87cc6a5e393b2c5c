package storage

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

/** Sets a drawable resource (a screen's header by the sky condition) as the view's background. */
fun View.setBackground(context: Context, drawableRes: Int) {
    background = ContextCompat.getDrawable(context, drawableRes)
}
