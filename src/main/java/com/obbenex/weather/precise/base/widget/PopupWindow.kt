/*
 * Shows an attached XPopup bubble that puts the given text into the layout's description view, or
 * an empty string when the text is null.
 */
package com.obbenex.weather.precise.base.widget

import strings.StringDecoder
import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.obbenex.weather.precise.R
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class PopupWindow(context: Context, val text: String?) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_remain_popup
    }

    override fun onCreate() {
        val root = popupImplView
        // Tracks which id is being looked up so that the thrown message names the first missing
        // view: iv_check is checked first, then tv_desc.
        var missingId = R.id.iv_check
        if (ViewBindings.findChildViewById<ImageView>(root, R.id.iv_check) != null) {
            missingId = R.id.tv_desc
            val tvDesc = ViewBindings.findChildViewById<TextView>(root, R.id.tv_desc)
            if (tvDesc != null) {
                // Fails with ClassCastException if the layout root is not a LinearLayout.
                root as LinearLayout
                tvDesc.text = text ?: ""
                return
            }
        }
        // A view required by the layout is missing
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }
}
