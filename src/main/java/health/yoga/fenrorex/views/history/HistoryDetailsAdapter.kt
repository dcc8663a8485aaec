/*
 * Shows a list of History records in a RecyclerView, one row each with name, readable duration and
 * a time-then-date stamp, and hands the row's record to the click callback when its delete icon is
 * tapped. No notify calls are made, so new data appears only when a caller sets a fresh adapter.
 */
package health.yoga.fenrorex.views.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.database.History
import health.yoga.fenrorex.databinding.ItemHistoryDetailsBinding
import health.yoga.fenrorex.utils.convertSecondsToReadableDurationTillSeconds
import health.yoga.fenrorex.utils.getFormattedDate

class HistoryDetailsAdapter(
    private val data: List<History>,
    private val onItemClick: (history: History) -> Unit
) : RecyclerView.Adapter<HistoryDetailsAdapter.HdaViewHolder>() {
    inner class HdaViewHolder(private val binding: ItemHistoryDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(history: History) {
            binding.apply {
                tvName.text = history.name
                tvHistoryDuration.text = history.duration.convertSecondsToReadableDurationTillSeconds()
                // Time comes first, then date, giving the form hh:mm a, dd-MMM-yyyy.
                tvHistoryDate.text = "${history.date.getFormattedDate("hh:mm a")}, ${history.date.getFormattedDate("dd-MMM-yyyy")}"
                // Set on every bind, so a recycled holder reports the record it currently shows,
                // not an earlier one.
                ivDelete.setOnClickListener { onItemClick.invoke(history) }
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: HdaViewHolder, position: Int) {
        holder.bindView(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HdaViewHolder {
        return HdaViewHolder(ItemHistoryDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
