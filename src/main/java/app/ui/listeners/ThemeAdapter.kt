/*
 * Shows a list of ThemeType entries, each as a row with a radio button and an icon.
 * onCreateViewHolder looks up both children and wraps them in a RadioImageItemBinding held by
 * ThemeViewHolder. onBindViewHolder sets the icon from themeSum and the radio state from
 * isChecked, so the row reflects whatever the list holds at bind time. The whole row and the icon
 * get separate click listeners, each built from this adapter and the bound theme.
 */
package app.ui.listeners

import app.binding.RadioImageItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.obbenex.weather.precise.entity.ThemeType
import com.google.android.material.radiobutton.MaterialRadioButton
import strings.StringDecoder

/**
 * Adapter for the theme selection list.
 */
class ThemeAdapter(
    val context: Context,
    @JvmField
    val themes: List<ThemeType>,
    @JvmField
    val onThemeSelected: Function1<ThemeType, Unit>,
    @JvmField
    val onThemeAction: Function1<ThemeType, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131558538, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = 2131362254
        // As in the lookups above, missingId tracks the id being searched. A missing radio button
        // reports 2131362254; a missing icon reports 2131362276.
        val radioButton: MaterialRadioButton? = ViewBindings.findChildViewById(view, 2131362254)
        if (radioButton != null) {
            missingId = 2131362276
            val iconView: AppCompatImageView? = ViewBindings.findChildViewById(view, 2131362276)
            if (iconView != null) {
                val binding = RadioImageItemBinding(view as ConstraintLayout, radioButton, iconView)
                return ThemeViewHolder(binding)
            }
        }
        // Reached only when a lookup returned null; the failing id's resource name is appended to
        // the decoded message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ThemeViewHolder
        val theme = themes[position]

        // Bind the icon and radio state
        itemHolder.binding.iconView.setImageResource(theme.themeSum)
        // Set on every bind so a recycled row does not keep the previous theme's checked state.
        itemHolder.binding.radioButton.isChecked = theme.isChecked

        // Click listener for the entire row
        itemHolder.itemView.setOnClickListener(ThemeSelectClickListener(this, theme))

        // Click listener for the icon
        itemHolder.binding.iconView.setOnClickListener(ThemeClickListener(this, theme))
    }

    /**
     * Positions index themes directly, so the count must equal its size.
     */
    override fun getItemCount(): Int {
        return themes.size
    }

    /**
     * binding.rootLayout is passed as the holder's itemView, so row-level clicks go to that root.
     */
    class ThemeViewHolder(val binding: RadioImageItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)

}
