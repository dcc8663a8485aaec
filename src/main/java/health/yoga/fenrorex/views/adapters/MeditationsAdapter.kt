/*
 * Shows meditations in one list, using three row layouts chosen by each item's type.
 * getItemViewType hands that type to onCreateViewHolder, which builds the matching holder, and
 * onBindViewHolder binds it by checking its class. Every row's click sends both the item and its
 * thumbnail ImageView to onItemClick.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.Meditation
import health.yoga.fenrorex.databinding.ItemMeditationBinding
import health.yoga.fenrorex.databinding.ItemMeditationLargeBinding
import health.yoga.fenrorex.databinding.ItemMeditationTextBinding
import health.yoga.fenrorex.utils.loadImage
import health.yoga.fenrorex.utils.loadYtThumbnail

class MeditationsAdapter(
    private val data: List<Meditation>,
    private val onItemClick: (meditation: Meditation, view: ImageView) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With no thumbnail set, the image comes from the video id. Otherwise it comes from a path
     * under "fenrorex/meditation/".
     */
    private fun loadImage(item: Meditation, ivThumbnail: ImageView) {
        if (item.thumbnail == null) {
            ivThumbnail.loadYtThumbnail(item.vid)
        } else {
            ivThumbnail.loadImage("fenrorex/meditation/${item.thumbnail}")
        }
    }

    override fun getItemCount() = data.size

    /**
     * Large rows always load the thumbnail from the video id, even when the item has its own
     * thumbnail path.
     */
    inner class VHMeditationLargeImage(private val binding: ItemMeditationLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            val item = data[position]
            binding.tvMeditationName.text = item.name
            binding.root.setOnClickListener {
                onItemClick(item, binding.ivThumbnail)
            }
            binding.ivThumbnail.loadYtThumbnail(item.vid)
        }
    }

    inner class VHMeditationSmallImage(private val binding: ItemMeditationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only small rows use the loadImage helper, so only they can show an image from the
         * thumbnail path.
         */
        fun bindView(position: Int) {
            val item = data[position]
            binding.tvMeditationName.text = item.name
            binding.root.setOnClickListener {
                onItemClick(item, binding.ivThumbnail)
            }
            loadImage(item, binding.ivThumbnail)
        }
    }

    inner class VHMeditationText(private val binding: ItemMeditationTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Text rows also always load the video-id thumbnail, and they show an empty duration when
         * none is set.
         */
        fun bindView(position: Int) {
            val item = data[position]
            binding.tvTitle.text = item.name
            binding.ivThumbnail.loadYtThumbnail(item.vid)
            binding.tvDuration.text = item.duration ?: ""
            binding.root.setOnClickListener {
                onItemClick(item, binding.ivThumbnail)
            }
        }
    }

    /**
     * The raw type is used as the view type, so holders are recycled only between items with the
     * same type value. Types 0 and 2 each get their own pool of large rows even though the rows
     * look the same.
     */
    override fun getItemViewType(position: Int) = data[position].type

    // View types: 1 = small image, 3 = text only, anything else = large image
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> VHMeditationSmallImage(
                ItemMeditationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> VHMeditationText(
                ItemMeditationTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> VHMeditationLargeImage(
                ItemMeditationLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder above, so one of these three branches always
        // matches and the when needs no else.
        when (holder) {
            is VHMeditationLargeImage -> holder.bindView(position)
            is VHMeditationSmallImage -> holder.bindView(position)
            is VHMeditationText -> holder.bindView(position)
        }
    }

}
