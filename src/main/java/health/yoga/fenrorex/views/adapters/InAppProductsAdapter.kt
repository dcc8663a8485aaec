/*
 * Lists one-time purchase products as price tiles with a single selection. selectedPosition starts
 * at 1, so the second product is preselected, and a list of one item starts with none selected.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import health.yoga.fenrorex.databinding.ItemInappProductBinding

class InAppProductsAdapter(
    private val productDetailsList:List<ProductDetails>
) : RecyclerView.Adapter<InAppProductsAdapter.InAppViewHolder>() {
    var selectedPosition = 1

    inner class InAppViewHolder( private val binding:ItemInappProductBinding ) :
        RecyclerView.ViewHolder( binding.root ) {
        fun bindView( position:Int ) {
            // Shows empty text when the product has no one-time offer.
            binding.tvInAppAmount.text =
                productDetailsList[position].oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            binding.root.isSelected = position == selectedPosition
            binding.root.setOnClickListener {
                // A tap on the selected tile does nothing. Otherwise both the old and new rows are
                // notified, so on rebind one loses the selected state and the other gains it.
                if (position != selectedPosition){
                    val previous = selectedPosition
                    selectedPosition = position
                    notifyItemChanged( previous )
                    notifyItemChanged( selectedPosition )
                }
            }
        }
    }

    override fun getItemCount():Int {
        return productDetailsList.size
    }

    override fun onBindViewHolder( holder:InAppViewHolder, position:Int ) {
        holder.bindView( position )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):InAppViewHolder {
        val binding = ItemInappProductBinding.inflate(
            LayoutInflater.from( parent.context ),
            parent, false
        )
        return InAppViewHolder( binding )
    }
}
