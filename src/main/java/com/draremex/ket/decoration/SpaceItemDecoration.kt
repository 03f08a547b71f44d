package com.draremex.ket.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads `columnSpace` over the columns so every cell loses the same width. For example,
 * spanCount 3 and columnSpace 30 give left/right of 0/20, 10/10 and 20/0. Every item also gets
 * `rowSpace` below it.
 */
class SpaceItemDecoration(private val spanCount: Int, private val rowSpace: Int, private val columnSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.set(column * columnSpace / spanCount, 0, columnSpace - (column + 1) * columnSpace / spanCount, rowSpace)
    }
}
