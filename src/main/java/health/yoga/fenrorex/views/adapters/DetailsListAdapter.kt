/*
 * Lists strings as rows, each parsed with fromHtml and shown beside an icon. The drawable id is
 * fixed per adapter, so every row in one list carries the same icon, which ArticleDetailsAdapter
 * picks from the section index.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.databinding.ItemDetailsListBinding
import health.yoga.fenrorex.utils.fromHtml

class DetailsListAdapter(
    private val data:List<String>,
    private val drawableId:Int
) : RecyclerView.Adapter<DetailsListAdapter.DLViewHolder>() {
    inner class DLViewHolder( private val binding:ItemDetailsListBinding ) : RecyclerView.ViewHolder( binding.root ) {
        /**
         * Text and icon are both rewritten on every bind, so a recycled row keeps nothing from its
         * previous item.
         */
        fun bindView( item:String ) {
            binding.tvListItem.text = item.fromHtml()
            binding.ivIcon.setImageResource( drawableId )
        }
    }

    override fun getItemCount():Int {
        return data.size
    }

    override fun onBindViewHolder( holder:DLViewHolder, position:Int ) {
        holder.bindView( data[position] )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):DLViewHolder {
        val binding = ItemDetailsListBinding.inflate(
            LayoutInflater.from( parent.context ),
            parent, false
        )
        return DLViewHolder( binding )
    }
}
