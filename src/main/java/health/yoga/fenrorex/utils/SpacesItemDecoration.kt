/*
 * Sets item offsets for a vertical RecyclerView. Each item gets left, right and bottom spacing,
 * the first item can get top spacing, and the last item can get a much larger bottom gap.
 */
package health.yoga.fenrorex.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import health.yoga.fenrorex.imagecarousel.utils.Utils

class SpacesItemDecoration(
    private val space: Int,
    private val lastItemExtraSpacing: Boolean = false,
    private val topItemSpacing: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        outRect.apply {

            left = space
            right = space
            bottom = space

            if (
                parent.getChildAdapterPosition(
                    view
                ) == 0 && topItemSpacing
            ) top = space

            // With space 8, the last item's bottom becomes 24 plus Utils.dpToPx(68, context). With
            // no adapter the target position is -2, so no item matches.
            if (
                lastItemExtraSpacing &&
                parent.getChildAdapterPosition(
                    view
                ) == (parent.adapter?.itemCount ?: -1) - 1
            ) bottom = space * 3 + Utils.dpToPx(
                68,
                view.context
            )
        }
    }
}
