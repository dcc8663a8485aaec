/*
 * Shows favourite galsafen cards through a ListAdapter: rows come from lists handed to submitList,
 * and DiffCallback decides which rows move, change or stay. One callback serves two taps. The card
 * body reports false and the heart icon reports true, so the caller can tell opening from
 * toggling. Every card's background shares one height fixed at construction.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.database.FavouriteFenrorex
import health.yoga.fenrorex.databinding.ItemGalsafenListBinding
import health.yoga.fenrorex.utils.loadImage

class FavouritesAdapter(
    private val height:Int,
    private val onItemClick:(FavouriteFenrorex, Boolean) -> Unit,
) : ListAdapter<FavouriteFenrorex, FavouritesAdapter.FViewHolder>( DiffCallback() ) {

    inner class FViewHolder( private val binding:ItemGalsafenListBinding ) :
        RecyclerView.ViewHolder( binding.root ) {
        /**
         * Applied once when the holder is made; the bind path never touches the height.
         */
        init {
            binding.ivBackground.layoutParams.height = height
        }

        fun bindView( item:FavouriteFenrorex ) {
            binding.tvGalsafenName.text = item.name
            binding.tvGalsafenDuration.text = item.duration
            binding.container.setOnClickListener { onItemClick( item, false ) }
            // Compared with true so a null isFavourite shows as unselected, the same as false.
            binding.ivFavourite.isSelected = item.isFavourite == true
            // Made visible on every bind, whatever the inflated layout sets.
            binding.ivFavourite.visibility = View.VISIBLE
            binding.ivFavourite.setOnClickListener { onItemClick( item, true ) }
            // imageUrl is a path under fenrorex/; for example a value "x.webp" loads
            // "fenrorex/x.webp".
            binding.ivBackground.loadImage( "fenrorex/${item.imageUrl}" )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FavouriteFenrorex>() {
        /**
         * Rows match by id, so a renamed galsafen with the same id animates as a change, not a move.
         */
        override fun areItemsTheSame( oldItem:FavouriteFenrorex, newItem:FavouriteFenrorex ):Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem:FavouriteFenrorex, newItem: FavouriteFenrorex
        ):Boolean {
            // Compares with equals, so only fields covered by FavouriteFenrorex.equals trigger a
            // rebind.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder( holder:FViewHolder, position:Int ) {
        holder.bindView( getItem( position ) )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):FViewHolder {
        val binding = ItemGalsafenListBinding.inflate(
            LayoutInflater.from( parent.context ),
            parent, false
        )
        return FViewHolder( binding )
    }
}
