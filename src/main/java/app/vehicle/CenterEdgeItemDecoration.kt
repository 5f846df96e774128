/*
 * RecyclerView decoration that adds a left inset to the first child and a right inset to the last,
 * each sized to center that child within the list's width.
 */
package app.vehicle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Pads the first and last items so that they can be scrolled to the center
class CenterEdgeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter no offsets are added.
        val adapter = parent.adapter ?: return
        // Other positions, including NO_POSITION, get no offset; with a single item only the left
        // inset applies, because the first branch matches.
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                // Measured unconstrained because offsets can be asked for before layout; e.g. a
                // 1000px parent and a 200px child give 500 - 100 = 400.
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                outRect.left = parent.width / 2 - view.measuredWidth / 2
            }
            adapter.itemCount - 1 -> {
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                outRect.right = parent.width / 2 - view.measuredWidth / 2
            }
        }
    }
}
