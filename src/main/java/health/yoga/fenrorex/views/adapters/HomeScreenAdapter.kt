/*
 * Shows category cards from a fixed list, each with a name, background image, card colour and paid
 * marker. The marker depends on isPremium. It is held in the adapter and changed only through
 * updatePremiumUser, which rebinds every row so the markers follow at once.
 */
package health.yoga.fenrorex.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.Category
import health.yoga.fenrorex.databinding.ItemHomeScreenBinding
import health.yoga.fenrorex.utils.loadImage

class HomeScreenAdapter(
    private val data:List<Category>,
    private var isPremium:Boolean,
    private val width:Int,
    private val onItemClick:(Category) -> Unit,
) : RecyclerView.Adapter<HomeScreenAdapter.HSViewHolder>() {
    inner class HSViewHolder( private val binding:ItemHomeScreenBinding ) :
        RecyclerView.ViewHolder( binding.root ) {
            // The card's own colour, for a category that names none
            private val cardColour = binding.cvContainer.cardBackgroundColor

            /**
             * Runs once per holder; a width of 0 or less keeps the layout's width.
             */
            init {
                if (width>0){
                    binding.root.layoutParams.width = width
                }
            }

        fun bindView( position:Int ) {
            val category = data[position]
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            // Without the fallback, a recycled card would keep the colour of the category it
            // showed before.
            category.bgColor?.let {
                binding.cvContainer.setCardBackgroundColor( Color.parseColor( it ) )
            } ?: binding.cvContainer.setCardBackgroundColor( cardColour )
            // For example, isPremium false and isPaid true shows the marker; once isPremium is
            // true the marker is gone for every category.
            binding.ivIsPaid.visibility =
                if (isPremium.not() && category.isPaid) View.VISIBLE else View.GONE
            binding.tvFenrorexName.text = category.name
            binding.root.setOnClickListener { onItemClick( category ) }
            binding.ivBackground.loadImage( category.imageUrl )
        }
    }

    override fun getItemCount():Int {
        return data.size
    }

    override fun onBindViewHolder( holder:HSViewHolder, position:Int ) {
        holder.bindView( position )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):HSViewHolder {
        val binding = ItemHomeScreenBinding.inflate(
            LayoutInflater.from( parent.context ),
            parent, false
        )
        return HSViewHolder( binding )
    }

    fun updatePremiumUser( isPremium:Boolean ) {
        this.isPremium = isPremium
        notifyItemRangeChanged( 0, data.size )
    }
}
