/*
 * Personal tab that sets the top bar title and wires four buttons. Two of them start
 * FeedbackActivity and AboutActivity directly, and the other two call PrivacyActivity.show, told
 * apart only by the integer they pass.
 */
package com.draremex.ket.fragment

import com.draremex.ket.R
import com.draremex.ket.activty.AboutActivity
import com.draremex.ket.activty.FeedbackActivity
import com.draremex.ket.activty.PrivacyActivity
import com.draremex.ket.base.BaseFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import org.jetbrains.anko.startActivity

class MineFragment : BaseFragment() {
    override fun initView() {
        super.initView()
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("个人中心")
        requireView().findViewById<QMUIAlphaImageButton>(R.id.setting_feed).setOnClickListener {

            requireActivity().startActivity<FeedbackActivity>()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.setting_qr_code).setOnClickListener {
            requireActivity().startActivity<AboutActivity>()
        }
        // This button passes 1 and setting_about passes 0; swapping the numbers swaps what the two
        // buttons open.
        requireView().findViewById<QMUIAlphaImageButton>(R.id.setting_yys).setOnClickListener {
            PrivacyActivity.show(activity, 1)

        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.setting_about).setOnClickListener {
            PrivacyActivity.show(activity, 0)

        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Only delegates to the base class and releases nothing itself.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
