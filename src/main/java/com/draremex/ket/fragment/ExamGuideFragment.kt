/*
 * Builds a one-column list of entries from ZixunData and opens ZixunDetailActivity for the tapped
 * entry. initView calls requireView(), which throws if the fragment has no view yet, so it must
 * run only after the layout from getLayoutId has been inflated.
 */
package com.draremex.ket.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.ket.R
import com.draremex.ket.activty.ZixunDetailActivity
import com.draremex.ket.adapter.ZixunAdapter
import com.draremex.ket.base.BaseFragment
import com.draremex.ket.data.ZixunData
import com.draremex.ket.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import com.qmuiteam.qmui.util.QMUIDisplayHelper

import org.jetbrains.anko.startActivity

class ExamGuideFragment : BaseFragment() {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ZixunAdapter
    override fun initView() {
        super.initView()
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("考试指南")
        adapter = ZixunAdapter()
        // A GridLayoutManager with span count 1 puts every item in its own row, so it behaves like
        // a vertical list.
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager =
            GridLayoutManager(activity, 1)
        // Both 14 dp values become pixels for the screen's density, e.g. about 42 px at density
        // 3.0.
        requireView().findViewById<RecyclerView>(R.id.list).addItemDecoration(
            SpaceItemDecoration(
                1,
                QMUIDisplayHelper.dp2px(activity, 14),
                QMUIDisplayHelper.dp2px(activity, 14)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        adapter.setList(ZixunData.getZixunList())

        // The item is looked up by position when the click happens, and its title and content go
        // as extras under the keys "title" and "content", which the detail screen has to read back
        // by the same keys.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            requireActivity().startActivity<ZixunDetailActivity>(
                "title" to item.title,
                "content" to item.content
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
