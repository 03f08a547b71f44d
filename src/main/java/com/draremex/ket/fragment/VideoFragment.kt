/*
 * Video tab showing a one-column list from VideoData. Tapping a row hands that row's title and
 * path to SimplePlayer.play. The views are looked up with requireView(), so initView must run
 * after the fragment_tab3 layout exists.
 */
package com.draremex.ket.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.ket.R
import com.draremex.ket.activty.SimplePlayer
import com.draremex.ket.adapter.VideoAdapter
import com.draremex.ket.base.BaseFragment
import com.draremex.ket.data.VideoData
import com.draremex.ket.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import com.qmuiteam.qmui.util.QMUIDisplayHelper

class VideoFragment : BaseFragment() {
    /**
     * Created in initView; getItem in the click listener depends on it holding the same list that
     * setList filled.
     */
    private lateinit var adapter: VideoAdapter
    override fun initView() {
        super.initView()
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("视频学习")
        adapter = VideoAdapter()
        // Span count 1 gives one item per row.
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager =
            GridLayoutManager(activity, 1)
        // The two 14 dp spacings are converted to pixels for the device, e.g. 28 px at density
        // 2.0.
        requireView().findViewById<RecyclerView>(R.id.list).addItemDecoration(
            SpaceItemDecoration(
                1,
                QMUIDisplayHelper.dp2px(activity, 14),
                QMUIDisplayHelper.dp2px(activity, 14)
            )
        )
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        // Setting the listener before the data is harmless, because clicks can only arrive once
        // rows are shown after setList.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            SimplePlayer.play(requireContext(), item.title, item.path)
        }
        adapter.setList(VideoData.getVideoList())
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_tab3
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
