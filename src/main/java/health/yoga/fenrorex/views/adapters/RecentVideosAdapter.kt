/*
 * Lists RecentVideos rows in a RecyclerView, and ListAdapter diffs each submitted list with
 * DiffCallback so that only changed rows rebind. Each holder gets its width set once when it is
 * created. After that, bindView fills the thumbnail and title and sends clicks to onItemClick.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.database.RecentVideos
import health.yoga.fenrorex.databinding.ItemRecentVideosBinding
import health.yoga.fenrorex.utils.loadImage
import health.yoga.fenrorex.utils.loadYtThumbnail

class RecentVideosAdapter(
    private val widthPixels: Int,
    private val onItemClick: (recentVideos: RecentVideos) -> Unit
) :
    ListAdapter<RecentVideos, RecentVideosAdapter.RecentVideosViewHolder>(DiffCallback()) {
    /**
     * Identity is the vid, so two entries with the same vid but other changed fields count as one
     * item whose contents differ, and that row rebinds rather than being removed and inserted.
     */
    class DiffCallback : DiffUtil.ItemCallback<RecentVideos>() {
        override fun areContentsTheSame(oldItem: RecentVideos, newItem: RecentVideos): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: RecentVideos, newItem: RecentVideos): Boolean {
            return oldItem.vid == newItem.vid
        }
    }

    override fun onBindViewHolder(holder: RecentVideosViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentVideosViewHolder {
        val binding = ItemRecentVideosBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecentVideosViewHolder(binding)
    }

    inner class RecentVideosViewHolder(private val binding: ItemRecentVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // This runs once per holder, not on each bind. A widthPixels of zero or less keeps the
            // layout's own width.
            if (widthPixels > 0)
                binding.container.layoutParams.width = widthPixels
        }

        fun bindView(recentVideos: RecentVideos) {
            // A null thumbnail falls back to loadYtThumbnail keyed by vid. A non-null thumbnail is
            // passed as is, with no "fenrorex/" prefix added.
            if (recentVideos.thumbnail == null)
                binding.ivThumbnail.loadYtThumbnail(recentVideos.vid)
            else
                binding.ivThumbnail.loadImage(recentVideos.thumbnail)
            binding.tvTitle.text = recentVideos.name
            // Clicks are taken on container, not on the row root. The listener is reset on each
            // bind so that it captures the current entry.
            binding.container.setOnClickListener {
                onItemClick(recentVideos)
            }
        }
    }
}
