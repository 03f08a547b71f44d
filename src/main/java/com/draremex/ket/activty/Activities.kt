/*
 * Builds a main screen whose row of four radio tabs swaps a matching fragment into the container,
 * plus screens that show text passed in through intent extras. Each `TextActivity` subclass reads
 * the "title" extra into the top bar and the "content" extra into the text view.
 * `PrivacyActivity.show` and `SimplePlayer.play` put those extras into the intent before launch,
 * and the player also reads "path" and starts playback.
 */
package com.draremex.ket.activty

import android.content.*
import android.os.Bundle
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import com.draremex.ket.R
import com.draremex.ket.fragment.*
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class MainActivity : AppCompatActivity(R.layout.activity_main) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabs = findViewById<RadioGroup>(R.id.tabs)
        for (name in listOf("首页", "考试指南", "视频学习", "个人中心"))
            // A width of 0 with weight 1 gives each of the four buttons an equal share of the row.
            tabs.addView(RadioButton(this).apply { text = name },
                RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f))
        val fragments = listOf(::HomeFragment, ::ExamGuideFragment, ::VideoFragment, ::MineFragment)
        tabs.setOnCheckedChangeListener { _, id ->
            val fragment = fragments[tabs.indexOfChild(findViewById(id))]()
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        // This runs after the listener is set so the first check also loads the home fragment.
        tabs.check(tabs.getChildAt(0).id)
    }
}

abstract class TextActivity(layoutId: Int = R.layout.activity_text) : AppCompatActivity(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(intent.getStringExtra("title"))
        // The safe call skips the content when the layout has no R.id.text view.
        findViewById<TextView>(R.id.text)?.text = intent.getStringExtra("content")
    }
}

class ZiliaoListActivity : TextActivity()

class ZixunDetailActivity : TextActivity()

class PrivacyActivity : TextActivity() {
    companion object {
        /**
         * A page of 0 opens the agreement and 1 opens the policy, while a null context starts
         * nothing.
         */
        fun show(context: Context?, page: Int) = context?.startActivity<PrivacyActivity>(
            "title" to listOf("用户协议", "隐私政策")[page], "content" to listOf("使用即同意本协议。", "不收集个人信息。")[page])
    }
}

class SimplePlayer : TextActivity(R.layout.activity_player) {
    companion object {
        fun play(context: Context, title: String, path: String) =
            context.startActivity<SimplePlayer>("title" to title, "path" to path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<VideoView>(R.id.video).run {
            setVideoPath(intent.getStringExtra("path"))
            start()
        }
    }
}

class FeedbackActivity : AppCompatActivity()

class AboutActivity : AppCompatActivity()
