/*
 * Home tab with a two-column staggered grid of three image cards and four buttons, each of which
 * starts ZiliaoListActivity with its own "title" extra. The grid's item order and the position
 * branches in its click listener have to stay matched, since the title is chosen only by position.
 */
package com.draremex.ket.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.draremex.ket.R
import com.draremex.ket.activty.ZiliaoListActivity
import com.draremex.ket.adapter.HomeAdapter
import com.draremex.ket.base.BaseFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

import org.jetbrains.anko.startActivity

class HomeFragment : BaseFragment() {


    private lateinit var adapter: HomeAdapter
    override fun initView() {
        super.initView()

        adapter = HomeAdapter()
        // With 2 spans and three items, the first two fill the top row and the third goes under
        // whichever column ends up shorter.
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        // Items are drawable resource ids, so position 0 shows iv3, 1 shows iv1 and 2 shows iv2;
        // reordering this list changes which card opens which title.
        adapter.setList(listOf(R.mipmap.iv3, R.mipmap.iv1, R.mipmap.iv2))
        // The when has no else branch, so any position outside 0 to 2 starts nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    requireActivity().startActivity<ZiliaoListActivity>("title" to "一级建造师")
                }
                1 -> {
                    requireActivity().startActivity<ZiliaoListActivity>("title" to "造价工程师")
                }
                2 -> {
                    requireActivity().startActivity<ZiliaoListActivity>("title" to "电气工程师")
                }
            }
        }
        // Each button sends a fixed title under the same "title" key used by the grid cards.
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn2).setOnClickListener {
            requireActivity().startActivity<ZiliaoListActivity>("title" to "二级建造师")
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn3).setOnClickListener {
            requireActivity().startActivity<ZiliaoListActivity>("title" to "监理工程师")
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn4).setOnClickListener {
            requireActivity().startActivity<ZiliaoListActivity>("title" to "初级会计师")
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn5).setOnClickListener {
            requireActivity().startActivity<ZiliaoListActivity>("title" to "消防工程师")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
