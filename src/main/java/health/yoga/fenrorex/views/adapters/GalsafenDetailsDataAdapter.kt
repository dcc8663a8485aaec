/*
 * Lists strings rendered from HTML, each beside a badge that uses the one given drawable and, for
 * some type values, shows the row's 1-based number.
 */
package health.yoga.fenrorex.views.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.databinding.ItemDataBinding
import health.yoga.fenrorex.utils.fromHtml

class GalsafenDetailsDataAdapter(
    private val data: List<String>,
    private val drawable: Drawable,
    private val type: Int = 0
) :
    RecyclerView.Adapter<GalsafenDetailsDataAdapter.MDViewHolder>() {

    override fun getItemCount() = data.size

    inner class MDViewHolder constructor(private val binding: ItemDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(s: String, position: Int) {
            binding.tvData.text = s.fromHtml()
            binding.tvCountIcon.background = drawable
            // Numbers appear only when type is a multiple of 4. The default 0 gives "1", "2", "3"
            // and so on, while type 1 leaves every badge blank.
            binding.tvCountIcon.text = if (type % 4 == 0) (position + 1).toString() else ""
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MDViewHolder {
        return MDViewHolder(
            ItemDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MDViewHolder, position: Int) {
        holder.bindView(data[position], position)
    }

}
