/*
 * Shows each ChakraData item as one RecyclerView row built from ItemChakrasDetailsBinding.
 * onCreateViewHolder inflates a row and wraps it in ADViewHolder. onBindViewHolder then passes the
 * item and its adapter position to bindView, which fills the title and details text and sets up a
 * nested list adapter.
 */
package health.yoga.fenrorex.views.chakras

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.ChakraData
import health.yoga.fenrorex.databinding.ItemChakrasDetailsBinding
import health.yoga.fenrorex.utils.fromHtml
import health.yoga.fenrorex.utils.toDrawableId
import health.yoga.fenrorex.utils.visibility
import health.yoga.fenrorex.views.adapters.DetailsListAdapter

class ChakrasDetailsAdapter(private val data: List<ChakraData>) : RecyclerView.Adapter<ChakrasDetailsAdapter.ADViewHolder>()  {

    override fun getItemCount(): Int {
        // The list is fixed at construction and has no update method, so new content needs a new
        // adapter.
        return data.size
    }

    override fun onBindViewHolder(holder: ADViewHolder, position: Int) {
        // The position is passed along because bindView uses it to pick the nested list's
        // drawable.
        holder.bindView(data[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ADViewHolder {
        // RecyclerView attaches the row itself, so attachToParent must stay false.
        val itemBinding =
            ItemChakrasDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ADViewHolder(itemBinding)
    }
    inner class ADViewHolder(private val binding: ItemChakrasDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Title and details are converted from HTML only when non-null.
         */
        fun bindView(articleData: ChakraData,position: Int) {
            binding.tvTitle.text = articleData.title?.fromHtml()
            binding.tvTitle.visibility = articleData.title.visibility()
            binding.tvDetails.text = articleData.details?.fromHtml()
            binding.tvDetails.visibility = articleData.details.visibility()
            binding.rvList.visibility = articleData.list.visibility()
            // The nested adapter is assigned only when the list is non-null.
            articleData.list?.let {
                // The adapter position picks the drawable, so reordering data changes which
                // drawable each item shows.
                binding.rvList.adapter = DetailsListAdapter(it,position.toDrawableId())
            }
        }
    }
}
