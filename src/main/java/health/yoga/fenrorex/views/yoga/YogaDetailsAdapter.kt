/*
 * Binds a list of yoga detail sections to RecyclerView rows. Each row shows a title, an HTML
 * details text and an optional nested list. The nested list gets a DetailsListAdapter with a
 * drawable chosen from the row position. The yoga name passed to the adapter replaces the title of
 * the "Overview" section.
 */
package health.yoga.fenrorex.views.yoga

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.data.model.YogaDetailData
import health.yoga.fenrorex.databinding.ItemYogaDetailsBinding
import health.yoga.fenrorex.utils.fromHtml
import health.yoga.fenrorex.utils.toDrawableId
import health.yoga.fenrorex.utils.visibility
import health.yoga.fenrorex.views.adapters.DetailsListAdapter

/**
 * The data list is fixed at construction and read directly, so the adapter has no way to update
 * it.
 */
class YogaDetailsAdapter(
    private val data: List<YogaDetailData>,
    private val name: String
): RecyclerView.Adapter<YogaDetailsAdapter.MDViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MDViewHolder, position: Int) {
        holder.bindView(data[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MDViewHolder {
        val binding = ItemYogaDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MDViewHolder(binding)
    }

    /**
     * An inner class, so it can read the adapter's name when a title matches "Overview".
     */
    inner class MDViewHolder(private val binding: ItemYogaDetailsBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindView(yogaDetailData: YogaDetailData, position: Int) {
            // The overview section is titled with the yoga's own name
            binding.tvTitle.text = (if("Overview".equals(yogaDetailData.title, ignoreCase = true)) {
                name
            } else {
                yogaDetailData.title
            })?.fromHtml()
            // Visibility comes from the raw title, not from the shown text, so an "Overview" row
            // follows its own title.
            binding.tvTitle.visibility = yogaDetailData.title.visibility()
            binding.vDivider.visibility = yogaDetailData.title.visibility()
            binding.tvDetails.text = yogaDetailData.details?.fromHtml()
            binding.tvDetails.visibility = yogaDetailData.details.visibility()
            binding.rvList.visibility = yogaDetailData.list.visibility()
            // A null list assigns no adapter, so a recycled holder keeps the adapter from its
            // previous item.
            yogaDetailData.list?.let {
                binding.rvList.adapter = DetailsListAdapter(
                    data = it,
                    drawableId = position.toDrawableId()
                )
            }
        }
    }
}
