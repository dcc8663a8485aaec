/*
 * Binds a list of Yoga items to rows that all share one layout, each row read straight from data
 * by position with no diffing. Each bind sets the title, chooses where the thumbnail comes from
 * and sends the row click to onItemClick.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.Yoga
import health.yoga.fenrorex.databinding.ItemYogaListBinding
import health.yoga.fenrorex.utils.loadImage
import health.yoga.fenrorex.utils.loadYtThumbnail

class YogaListAdapter(
    private var data: List<Yoga>,
    private val onItemClick: (yoga: Yoga, isVideo: Boolean, imageView: ImageView) -> Unit,
) : RecyclerView.Adapter<YogaListAdapter.YViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: YViewHolder, position: Int) {
        // The position is used as given, so it must fall within the current size of data.
        holder.bindView(data[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YViewHolder {
        val binding =
            ItemYogaListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YViewHolder(binding)
    }

    inner class YViewHolder(private val binding: ItemYogaListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(yoga: Yoga) {
            binding.tvTitle.text = yoga.name
            // A null thumbnail falls back to loadYtThumbnail keyed by yoga.id. Otherwise the image
            // is loaded from under "fenrorex/yoga/".
            if (yoga.thumbnail == null)
                binding.ivThumbnail.loadYtThumbnail(yoga.id)
            else
                binding.ivThumbnail.loadImage("fenrorex/yoga/${yoga.thumbnail}")

            binding.root.setOnClickListener {
                // This row always passes false for isVideo, and it hands the thumbnail view to the
                // caller along with the item.
                onItemClick(yoga, false, binding.ivThumbnail)
            }
        }
    }
}
