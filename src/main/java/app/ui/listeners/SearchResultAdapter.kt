/*
 * Lists search results by full name and reports taps by position. The adapter owns its list:
 * setLocations replaces the contents and redraws all rows. onCreateViewHolder builds the binding
 * by hand after checking that two child views exist.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.binding.TitleTextBinding
import strings.StringDecoder
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.WeatherLocation

class SearchResultAdapter(val context: Context, @JvmField val onLocationClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val locations: ArrayList<WeatherLocation> = ArrayList()
    /**
     * A null list clears the rows. clear runs before addAll, so passing locations itself leaves
     * the list empty.
     */
    fun setLocations(locations: List<WeatherLocation>?) {
        this.locations.clear()
        var items = locations
        if (items == null) items = ArrayList()
        this.locations.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as LocationViewHolder
        val location = locations[position]
        itemHolder.binding.textView.text = location.location.fullName
        // The callback gets the position captured at bind time, not the location.
        // notifyDataSetChanged after each replacement rebinds the rows, so the caller can read
        // locations at that index.
        itemHolder.itemView.setOnClickListener { onLocationClick(position) }
    }

    class LocationViewHolder(val binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return locations.size
    }

    /**
     * textViewBack is looked up only to require that it exists; the binding keeps just the root
     * and textView. id tracks the current lookup so the exception names the missing view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.title_text, parent, false)
        var id = R.id.textView
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id)
        if (textView != null) {
            id = R.id.textViewBack
            val textViewBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)
            if (textViewBack != null) {
                val binding = TitleTextBinding(rootView as ConstraintLayout, textView)
                return LocationViewHolder(binding)
            }
        }
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(missingId))
    }
}
