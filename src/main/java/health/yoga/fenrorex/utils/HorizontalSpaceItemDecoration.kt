/*
 * Sets item offsets for a horizontal RecyclerView. Every item gets right spacing and, optionally,
 * top and bottom spacing, while the first item can get left spacing and the last item can get a
 * wider right gap.
 */
package health.yoga.fenrorex.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(
    private val space: Int,
    private val lastItemExtraSpacing: Boolean = false,
    private val leftItemSpacing: Boolean = true,
    private val topAndBottomSpacing: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        outRect.right = space   // spacing between items

        if (topAndBottomSpacing) {
            outRect.top = space
            outRect.bottom = space   // top & bottom spacing
        }

        if (parent.getChildAdapterPosition(view) == 0 && leftItemSpacing) {
            outRect.left = space    // left spacing only for first item
        }

        if (lastItemExtraSpacing) {
            if (
                parent.getChildAdapterPosition(
                    view
                ) == (parent.adapter?.itemCount ?: -1) - 1
            ) {
                // Overrides the right gap set above, so with space 8 the last item gets 24. With
                // no adapter the target position is -2, which no item matches.
                outRect.right = space * 3   // extra spacing after last item
            }
        }
    }
}
