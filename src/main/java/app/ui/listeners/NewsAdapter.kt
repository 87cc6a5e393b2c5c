/*
 * Shows a mixed list of date headers and news entries, choosing each row's layout from the type
 * its item reports. getItemViewType casts the item at a position to NewsType and returns its type.
 * onCreateViewHolder then inflates the layout for that type and checks its child views.
 * onBindViewHolder casts the same item to NewsChild or NewsParent to fill the row. Every element
 * of items must implement NewsType, and a type of 1 must go with a NewsChild, or the casts throw.
 */
package app.ui.listeners

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.AvatarItemBinding
import app.binding.TextItemBinding
import strings.StringDecoder as StringCodec
import com.bumptech.glide.Glide
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.entity.NewsParent
import com.obbenex.weather.precise.entity.NewsType

class NewsAdapter constructor(
    val context: Context,
    @JvmField
    val onItemClick: Function1<Int, Unit>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Element type Any lets headers and entries share one list in display order; only the casts in
     * getItemViewType and onBindViewHolder limit what it may hold.
     */
    val items = ArrayList<Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // view type 1 is a news entry, anything else a date header
        if (getItemViewType(position) == 1) {
            val viewHolder = holder as NewsChildViewHolder
            val child = items[position] as NewsChild
            // Glide is bound to the adapter's context, so the image request follows that context's
            // lifecycle.
            Glide.with(context).load(child.imgUrl).into(viewHolder.binding.coverImage)
            val titleView = viewHolder.binding.titleText
            // A null title becomes empty text instead of failing, and any HTML markup in the title
            // is shown as styled text.
            titleView.text = Html.fromHtml(child.title ?: "")
            viewHolder.binding.sourceText.text = "${child.source} ${child.timeAgo}"
            // The listener captures the position at bind time, so every bind of a reused view sets
            // a new listener.
            viewHolder.itemView.setOnClickListener(NewsItemClickListener(this, position))
        } else {
            val viewHolder = holder as NewsParentViewHolder
            val parentItem = items[position] as NewsParent
            viewHolder.binding.dateText.text = parentItem.date
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            // Each required child is looked up in turn, and missingId tracks the one being
            // checked; if the image is found but the first text is not, missingId is 2131362631
            // when the throw is reached.
            val view = LayoutInflater.from(context).inflate(2131558530, parent, false)
            var missingId = 2131362629
            val image = ViewBindings.findChildViewById<ImageFilterView>(view, 2131362629)
            if (image != null) {
                missingId = 2131362631
                val firstText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362631)
                if (firstText != null) {
                    missingId = 2131362632
                    val secondText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362632)
                    if (secondText != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val layout = view as ConstraintLayout
                        return NewsChildViewHolder(AvatarItemBinding(layout, image, firstText, secondText))
                    }
                }
            }
            // Reached only when a lookup returned null; the message ends with the resource name of
            // the first missing child.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        // Any viewType other than 1 gets the header layout, matching the else branch in
        // onBindViewHolder.
        val view = LayoutInflater.from(context).inflate(2131558532, parent, false)
        val dateText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362246)
        if (dateText == null) {
            val resourceName = view.resources.getResourceName(2131362246)
            throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        val layout = view as ConstraintLayout
        return NewsParentViewHolder(TextItemBinding(layout, dateText))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws ClassCastException if the element is not a NewsType.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as NewsType).type
    }

    /**
     * The holder keeps the binding so that binding can reach the child views without looking them
     * up again.
     */
    class NewsChildViewHolder constructor(
        val binding: AvatarItemBinding,
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    class NewsParentViewHolder constructor(
        val binding: TextItemBinding,
    ) : RecyclerView.ViewHolder(binding.rootLayout)

}

// The items' views under the names this adapter gives them.
private val AvatarItemBinding.coverImage get() = portrait
private val AvatarItemBinding.titleText get() = detail
private val AvatarItemBinding.sourceText get() = name
private val TextItemBinding.dateText get() = textView
