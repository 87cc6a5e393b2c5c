/*
 * Lists update-interval choices as rows that each hold a radio button, an hour label and a tips
 * text, backed by the list passed in. Each row is made from one layout whose three children are
 * checked when it is inflated. It is then filled from the UpdateFreType at that position. The
 * radio button only mirrors each type's checked flag, so the visible selection changes only when
 * the flags change and the rows are bound again.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RadioItemBinding
import strings.StringDecoder as StringCodec
import app.nav.getStringSafe
import com.obbenex.weather.precise.entity.UpdateFreType
import com.google.android.material.radiobutton.MaterialRadioButton

class UpdateFreAdapter constructor(
    val context: Context,
    @JvmField
    val types: List<UpdateFreType>,
    @JvmField
    val onTypeClick: Function1<UpdateFreType, Unit>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as UpdateFreViewHolder
        val type = types[position]
        val binding = viewHolder.binding
        // half an hour gets its own label, whole hours are shown as a number
        binding.hourText.text = if (0.5f == type.hour)
            StringCodec.decode(byteArrayOf(), byteArrayOf()) + getStringSafe(2131951963)
        else
            "${type.hour.toInt()} ${getStringSafe(2131951882)}"
        // tips holds a string resource id, which is resolved through getStringSafe.
        binding.tipsText.text = getStringSafe(type.tips)
        // The check state is set from the data on every bind, so a recycled row does not keep the
        // previous row's state.
        binding.radioButton.isChecked = type.checked
        // The listener receives the type object itself rather than the position.
        viewHolder.itemView.setOnClickListener(UpdateFreqClickListener(this, type))
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131558527, parent, false)
        // missingId follows the child being looked up, so if any lookup fails, the exception names
        // that child's resource.
        var missingId = 2131362254
        val radioButton = ViewBindings.findChildViewById<MaterialRadioButton>(view, 2131362254)
        if (radioButton != null) {
            missingId = 2131362262
            val firstText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362262)
            if (firstText != null) {
                missingId = 2131362263
                val secondText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362263)
                if (secondText != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    val layout = view as ConstraintLayout
                    return UpdateFreViewHolder(RadioItemBinding(layout, radioButton, firstText, secondText))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getItemCount(): Int {
        // The count comes from the list held by reference since construction.
        return types.size
    }

    class UpdateFreViewHolder constructor(
        val binding: RadioItemBinding,
    ) : RecyclerView.ViewHolder(binding.rootLayout)

}

// The item's texts under the names this adapter gives them.
private val RadioItemBinding.hourText get() = text1
private val RadioItemBinding.tipsText get() = text2
