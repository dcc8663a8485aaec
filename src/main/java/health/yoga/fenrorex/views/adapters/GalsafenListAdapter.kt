/*
 * Shows Galsafen items in a diffing list with a name, an optional duration, an image and a
 * favourite toggle. Lists are given through ListAdapter's submitList, and DiffCallback compares
 * them, first by name and then by equality, to decide which rows move or rebind. A row click and a
 * favourite click both send the item to the same onItemClick callback.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.Galsafen
import health.yoga.fenrorex.databinding.ItemGalsafenListBinding
import health.yoga.fenrorex.utils.loadImage

class GalsafenListAdapter(
    private val onItemClick: (Galsafen) -> Unit
) : ListAdapter<Galsafen, GalsafenListAdapter.MLViewHolder>(DiffCallback()) {

    override fun getItemCount() = currentList.size

    inner class MLViewHolder(private val binding: ItemGalsafenListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(position: Int) {
            val item = currentList[position] ?: return
            binding.tvGalsafenName.text = item.name
            binding.tvGalsafenDuration.text = item.duration ?: ""
            // INVISIBLE rather than GONE keeps the space, so rows line up the same with or without
            // a duration.
            binding.tvGalsafenDuration.visibility =
                if (item.duration.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.container.setOnClickListener {
                onItemClick(item)
            }
            binding.ivFavourite.isSelected = item.isFavourite
            binding.ivFavourite.setOnClickListener {
                // The flag is flipped on the item object itself before the callback, so the
                // callback sees the new value, and notifyItemChanged then rebinds this row to show
                // it.
                item.isFavourite = !item.isFavourite
                onItemClick(item)
                notifyItemChanged(position)
            }
            binding.ivBackground.loadImage("fenrorex/${item.imageUrl}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MLViewHolder(
        ItemGalsafenListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MLViewHolder, position: Int) {
        return holder.bindView(position)
    }

    class DiffCallback : DiffUtil.ItemCallback<Galsafen>() {
        /**
         * Fenrorex are matched by name, so two entries with the same name count as the same item.
         */
        override fun areItemsTheSame(oldItem: Galsafen, newItem: Galsafen) =
            oldItem.name == newItem.name

        /**
         * A false result here while areItemsTheSame is true rebinds the row in place instead of
         * treating it as removed and added.
         */
        override fun areContentsTheSame(oldItem: Galsafen, newItem: Galsafen) = oldItem == newItem
    }
}
