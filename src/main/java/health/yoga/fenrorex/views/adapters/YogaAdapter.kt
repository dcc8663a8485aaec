/*
 * Shows a fixed list of YogaCategory items, each in one of two row layouts chosen by the
 * category's type. getItemViewType passes that type to onCreateViewHolder, which inflates the
 * matching binding. onBindViewHolder picks the holder by its class, and each holder reads its
 * category from data by position. No diffing is done, and the list given to the constructor is the
 * one shown.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.YogaCategory
import health.yoga.fenrorex.databinding.ItemYogaBinding
import health.yoga.fenrorex.databinding.ItemYogaLargeBinding
import health.yoga.fenrorex.utils.loadImage

class YogaAdapter(
    private val data: List<YogaCategory>,
    private val onItemClick: (category: YogaCategory, imageView: ImageView) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound, but onCreateViewHolder only creates these
        // two.
        when (holder) {
            is VHYogaSmallImage -> {
                holder.bindView(position)
            }

            is VHYogaLargeImage -> {
                holder.bindView(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only a type of exactly 1 gets the small layout, and every other value, such as 0 or 2,
        // gets the large one.
        return if (viewType == 1) {
            val binding = ItemYogaBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            VHYogaSmallImage(binding)
        } else {
            val binding = ItemYogaLargeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            VHYogaLargeImage(binding)
        }
    }

    inner class VHYogaLargeImage(private val binding: ItemYogaLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            val category = data[position]
            binding.tvFenrorexName.text = category.name
            binding.root.setOnClickListener {
                // The caller receives the background ImageView along with the category.
                onItemClick(category, binding.ivBackground)
            }
            // The path is "fenrorex/yoga/" plus imageUrl, e.g. "x.png" loads "fenrorex/yoga/x.png".
            binding.ivBackground.loadImage("fenrorex/yoga/${category.imageUrl}")
        }

    }

    inner class VHYogaSmallImage(private val binding: ItemYogaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(position: Int) {
            val category = data[position]
            binding.tvFenrorexName.text = category.name
            // The click and image rules match the large row, and only the binding class differs.
            binding.root.setOnClickListener {
                onItemClick(category, binding.ivBackground)
            }
            binding.ivBackground.loadImage("fenrorex/yoga/${category.imageUrl}")
        }
    }

}
