/*
 * Runs the real `MainActivity` under Robolectric and follows navigation by taps. `tap` clicks a
 * view, or one child of a view group, and then drains the main looper. If that started an
 * activity, it builds and returns the new one from the recorded intent, and otherwise it returns
 * the same activity. This lets calls chain across screens, and `title` reads whichever top bar the
 * view tree holds.
 */
package com.draremex.ket

import android.app.Activity
import android.view.*
import android.widget.*
import com.draremex.ket.activty.MainActivity
import com.draremex.ket.data.*
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * JUnit makes a new instance for each test, so each test starts from a fresh main screen.
     */
    private val main = buildActivity(MainActivity::class.java).setup().get()

    private fun Activity.tap(id: Int, item: Int? = null): Activity {
        findViewById<View>(id).let { if (item == null) it else (it as ViewGroup).getChildAt(item) }.performClick()
        // Draining the looper runs pending click work and fragment commits before any check.
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(this).nextStartedActivity ?: return this
        // The started activity's class is loaded by name from the intent's component, and the
        // intent is passed on so its extras reach `onCreate`.
        return buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.title() = findViewById<QMUITopBarLayout>(R.id.topbar).titleView!!.text.toString()

    @Test
    fun tabsShowTheirFragments() {
        for ((tab, title) in listOf(1 to "考试指南", 2 to "视频学习", 3 to "个人中心"))
            // Switching tabs starts no activity, so `tap` returns main, and the title comes from
            // the swapped-in fragment's top bar.
            assertEquals(title, main.tap(R.id.tabs, tab).title())
    }

    @Test
    fun homeOpensMaterials() {
        assertEquals("一级建造师", main.tap(R.id.list, 0).title())
        assertEquals("消防工程师", main.tap(R.id.btn5).title())
    }

    @Test
    fun guideOpensArticles() {
        val detail = main.tap(R.id.tabs, 1).tap(R.id.list, 1)
        val text = detail.findViewById<TextView>(R.id.text).text
        // Comparing data classes checks the title and the content in one assertion.
        assertEquals(ZixunData.getZixunList()[1], ZixunData(detail.title(), "$text"))
    }

    @Test
    fun videoOpensPlayer() {
        val player = main.tap(R.id.tabs, 2).tap(R.id.list, 1)
        val video = player.findViewById<VideoView>(R.id.video)
        assertEquals(VideoData.getVideoList()[1], VideoData(player.title(), shadowOf(video).videoPath))
        // It should be playing because `onCreate` calls `start()`.
        assertTrue(video.isPlaying)
    }

    @Test
    fun mineOpensAgreementAndPolicy() {
        val mine = main.tap(R.id.tabs, 3)
        // `tap` returns a new activity, so `mine` stays on the tab and can be tapped again.
        assertEquals("用户协议", mine.tap(R.id.setting_about).title())
        assertEquals("隐私政策", mine.tap(R.id.setting_yys).title())
    }
}
