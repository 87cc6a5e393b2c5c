// Stand-in for the span DSL: builds styled text from plain pieces and styled spans.
package com.brarelia.spannablex

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarelia.spannablex.interfaces.OnSpanClickListener

/** Builds text into [builder]; a styled piece gets a child whose styles cover [start, end). */
class SpanDsl internal constructor(
    private val builder: SpannableStringBuilder,
    private val start: Int = 0,
    private val end: Int = 0
) {
    /** Appends plain text. */
    fun text(text: String) {
        builder.append(text)
    }

    /** Appends this text and styles it with [spanClick]. */
    fun String.span(spanClick: (SpanDsl) -> Unit) {
        val from = builder.length
        builder.append(this)
        spanClick(SpanDsl(builder, from, builder.length))
    }

    fun underline() = set(UnderlineSpan())

    fun color(color: Int) = set(ForegroundColorSpan(color))

    fun clickable(onClick: OnSpanClickListener) {
        val text = builder.subSequence(start, end).toString()
        set(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick.onClick(widget, text)

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        })
    }

    private fun set(span: Any) {
        if (end > start) builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** The text that [build] describes. */
fun spannable(context: Context, build: (SpanDsl) -> Unit): CharSequence =
    SpannableStringBuilder().also { build(SpanDsl(it)) }

/** Makes the clickable spans of the screen's text views react to taps (once the texts are set); [highlight] keeps the tap highlight. */
fun Activity.activateAllTextViewClick(highlight: Boolean) {
    window.decorView.post {
        fun walk(view: View) {
            if (view is TextView && (view.text as? Spanned)?.getSpans(0, view.text.length, ClickableSpan::class.java)?.isNotEmpty() == true) {
                view.movementMethod = LinkMovementMethod.getInstance()
                if (!highlight) view.highlightColor = Color.TRANSPARENT
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
    }
}
