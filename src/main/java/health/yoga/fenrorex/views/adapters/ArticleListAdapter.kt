/*
 * Shows article cards, and a tap hands the chosen Article to the caller's callback. A null list
 * counts as zero rows, and each card's image path is built from the article slug.
 */
package health.yoga.fenrorex.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.Article
import health.yoga.fenrorex.databinding.ItemArticleListBinding
import health.yoga.fenrorex.utils.loadImage

class ArticleListAdapter(
    private var data: List<Article>?,
    private val width:Int = 0,
    private val onItemClick:(Article) -> Unit,
) : RecyclerView.Adapter<ArticleListAdapter.ArticleViewHolder>() {
    inner class ArticleViewHolder( private val binding: ItemArticleListBinding ) :
        RecyclerView.ViewHolder( binding.root ) {
        /**
         * Runs once per holder, so the width applies to every card it later shows; a width of 0,
         * the default, keeps the layout's own width.
         */
        init {
            if (width>0){
                binding.container.layoutParams.width = width
            }
        }
        fun bindView( position:Int ) {
            data?.get( position )?.let { article ->
                binding.tvArticleName.text = article.name
                // The listener is replaced on each bind so it captures this row's article, not one
                // from an earlier recycle.
                binding.container.setOnClickListener { onItemClick( article ) }
                // For example, slug "breath" loads "fenrorex/articles/breath_1.webp".
                val url = "fenrorex/articles/${article.slug}_1.webp"
                binding.ivArticle.loadImage( url )
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size?:0
    }

    override fun onBindViewHolder( holder:ArticleViewHolder, position:Int ) {
        holder.bindView( position )
    }

    override fun onCreateViewHolder( parent:ViewGroup, viewType:Int ):ArticleViewHolder {
        val binding = ItemArticleListBinding.inflate(
            LayoutInflater.from( parent.context ),
            parent, false
        )
        return ArticleViewHolder( binding )
    }
}
