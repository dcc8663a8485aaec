/*
 * Shows Recent entries in a RecyclerView through ListAdapter, which diffs each submitted list with
 * DiffCallback so that only changed rows rebind. onCreateViewHolder inflates a row, and the
 * holder's init sets its width once. onBindViewHolder then fills the row from the item at that
 * position and sends its clicks to onItemClick.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.database.Recent
import health.yoga.fenrorex.databinding.ItemRecentBinding
import health.yoga.fenrorex.utils.loadImage

class RecentAdapter(
    private val widthPixels: Int,
    private val onItemClick: (recent: Recent) -> Unit,
) : ListAdapter<Recent, RecentAdapter.RecentViewHolder>(DiffCallback()) {
    /**
     * Rows count as the same item when their slug matches. Contents are compared with ==, so a
     * changed name or imageUrl under the same slug rebinds that row in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<Recent>() {
        override fun areContentsTheSame(oldItem: Recent, newItem: Recent): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Recent, newItem: Recent): Boolean {
            return oldItem.slug == newItem.slug
        }
    }

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder {
        val binding = ItemRecentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecentViewHolder(binding)
    }

    inner class RecentViewHolder(private val binding: ItemRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A widthPixels of zero or less keeps the width from the inflated layout, and this
            // runs once per holder, not on each bind.
            if (widthPixels > 0)
                binding.container.layoutParams.width = widthPixels
        }

        fun bindView(recent: Recent) {
            // The image path is "fenrorex/" plus imageUrl, so imageUrl "a.png" loads "fenrorex/a.png".
            binding.ivThumbnail.loadImage("fenrorex/${recent.imageUrl}")
            binding.tvTitle.text = recent.name
            // The listener is replaced on each bind, so a recycled row reports its current item.
            binding.root.setOnClickListener {
                onItemClick(recent)
            }
        }
    }
}
