// Stand-in for the part of the Spannable library (com.drake.spannable, not served) that SpannableX calls: setting spans on text.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

// Sets the span (or each span of an array or list) over the whole text; plain text is copied into a builder first.
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val text = this as? Spannable ?: SpannableStringBuilder(this)
    when (what) {
        null -> {}
        is Array<*> -> what.forEach { if (it != null) text.setSpan(it, 0, text.length, flags) }
        is List<*> -> what.forEach { if (it != null) text.setSpan(it, 0, text.length, flags) }
        else -> text.setSpan(what, 0, text.length, flags)
    }
    return text
}
