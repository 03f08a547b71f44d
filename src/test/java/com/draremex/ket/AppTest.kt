package com.draremex.ket

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.draremex.ket.activty.MainActivity
import com.draremex.ket.data.*
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val main = buildActivity(MainActivity::class.java).setup().get()

    // Clicks the view and returns the activity that the click started, else this one.
    private fun Activity.tap(view: View): Activity {
        view.performClick()
        shadowOf(getMainLooper()).idle()
        val intent = shadowOf(getApplication()).nextStartedActivity ?: return this
        return buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun Activity.tap(id: Int) = tap(findViewById(id))
    private fun tapItem(position: Int) =
        main.tap(main.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(position)!!.itemView)

    private fun Activity.title() = findViewById<QMUITopBarLayout>(R.id.topbar).titleView!!.text.toString()
    private fun Activity.text() = findViewById<TextView>(R.id.text).text.toString()

    @Test
    fun tabsShowTheirFragments() {
        assertNotNull(main.findViewById(R.id.btn2))
        for ((tab, title) in listOf(R.id.tab2 to "考试指南", R.id.tab3 to "视频学习", R.id.tab4 to "个人中心"))
            assertEquals(title, main.tap(tab).title())
    }

    @Test
    fun homeOpensMaterials() {
        assertEquals("一级建造师", tapItem(0).title())
        assertEquals("消防工程师", main.tap(R.id.btn5).title())
    }

    @Test
    fun guideOpensArticles() {
        main.tap(R.id.tab2)
        assertEquals(3, main.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        val detail = tapItem(1)
        assertEquals(ZixunData.getZixunList()[1], ZixunData(detail.title(), detail.text()))
    }

    @Test
    fun videoOpensPlayer() {
        main.tap(R.id.tab3)
        val player = tapItem(1)
        val video = player.findViewById<VideoView>(R.id.video)
        assertEquals(VideoData.getVideoList()[1], VideoData(player.title(), shadowOf(video).videoPath))
        assertTrue(video.isPlaying)
    }

    @Test
    fun mineOpensItsScreens() {
        main.tap(R.id.tab4)
        val feedback = main.tap(R.id.setting_feed)
        assertFalse(feedback.tap(R.id.submit).isFinishing)
        feedback.findViewById<EditText>(R.id.content).setText("好")
        assertTrue(feedback.tap(R.id.submit).isFinishing)
        assertEquals("1.0", main.tap(R.id.setting_qr_code).text())
        val privacy = main.tap(R.id.setting_yys)
        val agreement = main.tap(R.id.setting_about)
        assertEquals("隐私政策 用户协议", privacy.title() + " " + agreement.title())
        assertNotEquals(privacy.text(), agreement.text())
    }
}
