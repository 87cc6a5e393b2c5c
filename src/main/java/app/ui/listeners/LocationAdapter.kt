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
    private val onItemClick: (Int) -> Unit,
    private val onItemLongClick: (Int) -> Unit,
    private val onItemDelete: (Int) -> Unit,
) : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    private val locations = mutableListOf<WeatherLocation>()
    private var editMode = false

    companion object {
        @JvmStatic
        fun updateLocations(adapter: LocationAdapter, list: List<WeatherLocation>?) {
            adapter.locations.clear()
            adapter.locations.addAll(list ?: emptyList())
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
                true
            }

            iconView.setOnClickListener {
                onItemDelete(position)
            }
        }
    }

    override fun getItemCount(): Int = locations.size
}
