/*
 * Shows a list of category strings as clickable tiles, each with a capitalised title and a
 * background image found from the category text. Each holder's init sets the centred text and, in
 * body-parts mode, a primary-colour tint once, since neither changes between binds. bindView then
 * fills in the text, image and click handler for one position. A click reports the raw category
 * string, not the capitalised one shown on screen.
 */
package health.yoga.fenrorex.views.adapters

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.databinding.ItemGalsafenListBinding
import health.yoga.fenrorex.utils.ResUtil
import health.yoga.fenrorex.utils.loadImage
import java.util.Locale

class FenrorexCategoryAdapter(
    private val categories: List<String>,
    private val isFenrorexByBodyParts: Boolean,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<FenrorexCategoryAdapter.MLViewHolder>() {

    override fun getItemCount() = categories.size

    inner class MLViewHolder(private val binding: ItemGalsafenListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvGalsafenName.gravity = Gravity.CENTER
            if (isFenrorexByBodyParts) {
                // SRC_IN keeps the image's shape and alpha but replaces its colours with the
                // primary colour, so body-part images show as single-colour silhouettes.
                binding.ivBackground.setColorFilter(
                    ResUtil.getColorPrimary(binding.ivBackground.context),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        fun bindView(position: Int) {
            // The galsafen list row layout is reused here, so its duration and favourite views are
            // hidden on every bind.
            binding.tvGalsafenDuration.visibility = View.GONE
            binding.ivFavourite.visibility = View.GONE

            val item = categories[position]
            // Only the first character is upper-cased, so "hand gestures" shows as "Hand gestures"
            // and an empty category stays empty.
            val name = item.replaceFirstChar { it.uppercase(Locale.ROOT) }
            binding.tvGalsafenName.text = name
            // The image name comes from the raw category: spaces become underscores, then it is
            // lower-cased. "Hand Gestures" loads "fenrorex/categories/hand_gestures.jpg", or ".png"
            // for body parts.
            val locName = item.replace(" ", "_").lowercase()
            val imageName = locName + (if (isFenrorexByBodyParts) ".png" else ".jpg")
            binding.ivBackground.loadImage("fenrorex/categories/${imageName}")
            binding.container.setOnClickListener {
                // The raw item is passed, so the callback gets "hand gestures" rather than the
                // displayed "Hand gestures".
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MLViewHolder(
        ItemGalsafenListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MLViewHolder, position: Int) {
        return holder.bindView(position)
    }
}
