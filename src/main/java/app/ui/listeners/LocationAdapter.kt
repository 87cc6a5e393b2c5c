/*
 * Lists saved weather locations, one row per entry. Each row shows the full name, a subtitle only
 * for the default location, and a delete icon only while editMode is true. Taps, long taps and
 * icon taps pass the row's position to the three callbacks given at construction. setLocations
 * swaps in a copied list, while updateLocations refills the existing list in place and also turns
 * off edit mode. Both redraw every row.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageItemBinding
import com.obbenex.weather.precise.entity.WeatherLocation

class LocationAdapter(
    private val context: Context,
    @JvmField
    val onItemClick: (Int) -> Unit,
    @JvmField
    val onDeleteIconClick: (Int) -> Unit,
    @JvmField
    val onItemLongClick: (Int) -> Unit,
) : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    @JvmField
    var locations: MutableList<WeatherLocation> = mutableListOf()
    @JvmField
    var editMode = false

    fun getLocations(): MutableList<WeatherLocation> = locations

    fun getEditMode(): Boolean = editMode

    /** Shows these locations (a copy: the caller's list may be WeatherSettings.locations itself). */
    fun setLocations(list: List<WeatherLocation>?) {
        locations = ArrayList(list.orEmpty())
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun updateLocations(adapter: LocationAdapter, list: List<WeatherLocation>?) {
            // Clearing and refilling keeps the same list object, so a reference taken earlier from
            // getLocations sees the new entries. A null list leaves it empty.
            adapter.locations.clear()
            adapter.locations.addAll(list ?: emptyList())
            // Turning off edit mode here hides the delete icons on the redraw below.
            adapter.editMode = false
            adapter.notifyDataSetChanged()
        }
    }

    class LocationViewHolder(internal val binding: TextImageItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = TextImageItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = locations[position]
        holder.binding.apply {
            titleText.text = location.location.fullName
            subtitleText.visibility = if (location.location.isDefault) View.VISIBLE else View.GONE

            iconView.visibility = if (editMode) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                onItemClick(position)
            }

            holder.itemView.setOnLongClickListener {
                onItemLongClick(position)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

            iconView.setOnClickListener {
                onDeleteIconClick(position)
            }
        }
    }

    override fun getItemCount(): Int = locations.size
}
