/*
 * Shows a list of RadarItem objects in a RecyclerView, inflating one grid layout per item and
 * binding its title and the first four entries of the item's radars list. onCreateViewHolder finds
 * every child view in a fixed order and wraps them in a ConditionGridBinding held by
 * RadarViewHolder. onBindViewHolder then sizes the card, fills texts and backgrounds, and attaches
 * one click listener per row, each built from this adapter and the item. Card width depends on the
 * size of the whole list, so it is set again on every bind rather than once at creation.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ConditionGridBinding
import app.nav.ViewUtils
import com.obbenex.weather.precise.entity.RadarItem
import strings.StringDecoder

/**
 * Adapter for radar items; each item shows a title and up to four radar entries.
 * A single item fills the width, otherwise items get a fixed width.
 */
class RadarAdapter(
    val context: Context,
    val radarItems: List<RadarItem>,
    @JvmField
    val onRadarClick: Function2<RadarItem, Int, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while passing parent
        // still gives the view layout params, which onBindViewHolder later casts to
        // RecyclerView.LayoutParams.
        val view = LayoutInflater.from(context).inflate(2131558533, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = 2131362263
        // Each lookup runs only after the previous one succeeded, and missingId is updated just
        // before it. So when a lookup returns null, missingId holds exactly the id that failed;
        // for example, a missing third row leaves 2131362311.
        val titleText: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131362263)
        if (titleText != null) {
            missingId = 2131362309
            val row1: LinearLayoutCompat? = ViewBindings.findChildViewById(view, 2131362309)
            if (row1 != null) {
                missingId = 2131362310
                val row2: LinearLayoutCompat? = ViewBindings.findChildViewById(view, 2131362310)
                if (row2 != null) {
                    missingId = 2131362311
                    val row3: LinearLayoutCompat? = ViewBindings.findChildViewById(view, 2131362311)
                    if (row3 != null) {
                        missingId = 2131362312
                        val row4: LinearLayoutCompat? = ViewBindings.findChildViewById(view, 2131362312)
                        if (row4 != null) {
                            missingId = 2131362681
                            val value1: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131362681)
                            if (value1 != null) {
                                missingId = 2131362682
                                val value2: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131362682)
                                if (value2 != null) {
                                    missingId = 2131362683
                                    val value3: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131362683)
                                    if (value3 != null) {
                                        missingId = 2131362684
                                        val value4: AppCompatTextView? = ViewBindings.findChildViewById(view, 2131362684)
                                        if (value4 != null) {
                                            // The cast assumes the inflated root is a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here.
                                            val binding = ConditionGridBinding(
                                                view as ConstraintLayout, titleText, row1, row2, row3, row4,
                                                value1, value2, value3, value4
                                            )
                                            return RadarViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Both branches rewrite width and margins because recycled views keep the params from their
     * previous bind. With one item the card is MATCH_PARENT with no margins; with three items each
     * card is 308dp wide with a 10dp right margin.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RadarViewHolder
        val item = radarItems[position]
        if (radarItems.size == 1) {
            val params = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            params.setMargins(0, 0, 0, 0)
            viewHolder.itemView.layoutParams = params
        } else {
            val params = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
            params.width = ViewUtils.getDpToPxInt(context, 308)
            params.setMargins(0, 0, ViewUtils.getDpToPxInt(context, 10), 0)
            viewHolder.itemView.layoutParams = params
        }
        val binding = viewHolder.binding

        // Bind Texts
        binding.titleText.text = item.title
        // getOrNull keeps items with fewer than four radars from throwing; a missing entry gives
        // null, which clears the text.
        binding.value1.text = item.radars.getOrNull(0)?.first
        binding.value2.text = item.radars.getOrNull(1)?.first
        binding.value3.text = item.radars.getOrNull(2)?.first
        binding.value4.text = item.radars.getOrNull(3)?.first

        // Row 1 gets DialogClickListener with index 0, while rows 2 to 4 use their own listener
        // classes. Each replaces the listener left from an earlier bind.
        binding.row1.setOnClickListener(DialogClickListener(this, item, 0))
        binding.row2.setOnClickListener(RadarSecondEntryClickListener(this, item))
        binding.row3.setOnClickListener(RadarThirdEntryClickListener(this, item))
        binding.row4.setOnClickListener(RadarFourthEntryClickListener(this, item))

        // Bind backgrounds
        binding.row1.setBackgroundResource(
            item.radars.getOrNull(0)?.third ?: 0
        )
        // Here and for the other rows, a missing entry falls back to 0, which
        // setBackgroundResource treats as removing the background, so a recycled row drops the old
        // one.
        binding.row2.setBackgroundResource(
            item.radars.getOrNull(1)?.third ?: 0
        )
        binding.row3.setBackgroundResource(
            item.radars.getOrNull(2)?.third ?: 0
        )
        binding.row4.setBackgroundResource(
            item.radars.getOrNull(3)?.third ?: 0
        )
    }

    /**
     * Positions index radarItems directly, so the count must equal its size.
     */
    override fun getItemCount(): Int {
        return radarItems.size
    }

    /**
     * The holder keeps the binding so binds reuse the views found once in onCreateViewHolder.
     */
    class RadarViewHolder(val binding: ConditionGridBinding) : RecyclerView.ViewHolder(binding.root)

}

// ViewUtils.dpToPxInt under the name this adapter calls.
private fun ViewUtils.getDpToPxInt(context: Context, dp: Int) = dpToPxInt(context, dp)
