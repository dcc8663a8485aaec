/*
 * Shows a fixed list of categories as tappable cards, each with a background color, a name, an
 * image and a lock icon. The premium flag is shared by every row, so updatePremiumUser changes it
 * and rebinds all rows to refresh the lock icons. A positive width is applied to each card once,
 * when its holder is created.
 */
package health.yoga.fenrorex.views.chakras

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.databinding.ItemHomeChakrasBinding
import health.yoga.fenrorex.utils.loadImage

class HomeChakrasAdapter(
    private val data: List<Category>,
    private var width: Int = 0,
    private var isPremium: Boolean,
    private val onItemClick: (Category) -> Unit
) : RecyclerView.Adapter<HomeChakrasAdapter.HSViewHolder>() {

    inner class HSViewHolder(
        private val binding: ItemHomeChakrasBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The default width of 0 leaves the layout's own width untouched.
            if (width > 0) {
                binding.container.layoutParams.width = width
            }
        }

        fun bindView(position: Int) {
            val category = data[position]

            // Color.parseColor throws IllegalArgumentException on an unrecognized color string, so
            // only a null color falls back to white.
            if (category.bgColor != null) {
                binding.container.setCardBackgroundColor(Color.parseColor(category.bgColor))
            } else {
                binding.container.setCardBackgroundColor(Color.WHITE)
            }
            // The lock shows only for a paid category while the user is not premium:
            // isPremium=false with isPaid=true shows it, and any premium user never sees it.
            binding.ivIsPaid.isVisible = !isPremium && category.isPaid
            binding.tvFenrorexName.text = category.name
            binding.root.setOnClickListener { onItemClick(category) }
            binding.ivBackground.apply {
                loadImage(category.imageUrl)
            }
        }

    }

    fun updatePremiumUser(isPremium: Boolean) {
        this.isPremium = isPremium
        // The data list itself never changes, so every row is rebound just to recompute the lock
        // icon against the new flag.
        notifyItemRangeChanged(0, data.size)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: HSViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HSViewHolder {
        val binding = ItemHomeChakrasBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HSViewHolder(binding)

    }

}
