/*
 * Renders an article as a vertical run of sections, each with an optional title, optional details
 * text and an optional list. Every bind builds a fresh DetailsListAdapter for that section's list,
 * so sections share no list state.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.ArticleData
import health.yoga.fenrorex.databinding.ItemArticleDetailsBinding
import health.yoga.fenrorex.utils.fromHtml
import health.yoga.fenrorex.utils.toDrawableId
import health.yoga.fenrorex.utils.visibility

class ArticleDetailsAdapter(
    private val data:List<ArticleData>
) : RecyclerView.Adapter<ArticleDetailsAdapter.ADViewHolder>() {
    inner class ADViewHolder( private val binding: ItemArticleDetailsBinding ) :
        RecyclerView.ViewHolder( binding.root ) {
        /**
         * The position goes on to toDrawableId, so the list icon is chosen by the section's index,
         * not by its content.
         */
        fun bindView( articleData:ArticleData, position:Int ) {
            binding.tvTitle.text = articleData.title?.fromHtml()
            binding.tvTitle.visibility = articleData.title.visibility()
            binding.tvDetails.text = articleData.details?.fromHtml()
            binding.tvDetails.visibility = articleData.details.visibility()
            binding.rvList.visibility = articleData.list.visibility()
            // With a null list no adapter is assigned, so rvList keeps any adapter an earlier bind
            // set on this recycled holder; only the visibility set above changes.
            articleData.list?.let {
                binding.rvList.adapter =
                    DetailsListAdapter(it, position.toDrawableId())
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder( holder:ADViewHolder, position:Int ) {
        holder.bindView(data[position], position)
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):ADViewHolder {
        val binding =
            ItemArticleDetailsBinding.inflate( LayoutInflater.from( parent.context ), parent, false )
        return ADViewHolder( binding )
    }
}
