// Stand-in for the Spannable library's movement method (com.drake.spannable, not served): lets clickable spans in a TextView take clicks.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val instance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): MovementMethod = instance
    }
}
