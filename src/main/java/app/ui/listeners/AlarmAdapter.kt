/*
 * Adapter over a fixed list of warnings; each bind copies one warning's title, date and content
 * into the row's three text views, and the row count is the list size.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TripleTextItemBinding
import com.obbenex.weather.precise.entity.Daily

/** The week's weather warnings (AlarmActivity): each row shows the warning's title, day and text. */
class AlarmAdapter(
    private val context: Context,
    private val alarms: List<Daily.AlarmInfo>
) : RecyclerView.Adapter<AlarmAdapter.AlarmViewHolder>() {

    class AlarmViewHolder(val binding: TripleTextItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmViewHolder =
        AlarmViewHolder(TripleTextItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        /**
         * The list reference is kept as passed in, so a change to its contents shows only after
         * this adapter is notified.
         */
        val alarm = alarms[position]
        holder.binding.firstText.text = alarm.title
        holder.binding.secondText.text = alarm.date
        holder.binding.thirdText.text = alarm.content
    }

    override fun getItemCount(): Int = alarms.size
}
