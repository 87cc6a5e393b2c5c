/*
 * Binds each LangItem's name and checked flag into a radio row and gives the row a
 * LangClickListener that holds this adapter and the item.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextRadioItemBinding
import com.obbenex.weather.precise.entity.LangItem

/** LangActivity's language list: one radio row per language; a tap checks it alone (LangClickListener) and reports it. */
class LangAdapter(
    private val context: Context,
    @JvmField val items: List<LangItem>,
    @JvmField val onItemClick: (LangItem) -> Unit
) : RecyclerView.Adapter<LangAdapter.LangViewHolder>() {

    class LangViewHolder(val binding: TextRadioItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder =
        LangViewHolder(TextRadioItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textView.text = item.lang
        /**
         * Set on every bind from the item, since a recycled row still carries the radio state of
         * the row it showed before.
         */
        holder.binding.radioButton.isChecked = item.checked
        holder.itemView.setOnClickListener(LangClickListener(this, item))
    }

    override fun getItemCount(): Int = items.size
}
