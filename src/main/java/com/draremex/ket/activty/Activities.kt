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
        tabs.setOnCheckedChangeListener { _, id ->
            val fragment = listOf(::HomeFragment, ::ExamGuideFragment, ::VideoFragment, ::MineFragment)
            val tab = tabs.indexOfChild(findViewById(id))
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment[tab]()).commit()
        }
        tabs.check(tabs.getChildAt(0).id)
    }
}

abstract class TextActivity(layoutId: Int = R.layout.activity_text) : AppCompatActivity(layoutId) {
    open fun heading() = intent.getStringExtra("title")
    open fun body() = intent.getStringExtra("content")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(heading())
        findViewById<TextView>(R.id.text)?.text = body()
    }
}

class ZiliaoListActivity : TextActivity()

class ZixunDetailActivity : TextActivity()

class AboutActivity : TextActivity() {
    override fun heading() = getString(R.string.app_name)
    override fun body() = packageManager.getPackageInfo(packageName, 0).versionName
}

class PrivacyActivity : TextActivity() {
    companion object {
        fun show(context: Context?, page: Int) =
            context?.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("page", page))
    }

    override fun heading() = resources.getStringArray(R.array.privacy_titles)[intent.getIntExtra("page", 0)]
    override fun body() = resources.getStringArray(R.array.privacy_texts)[intent.getIntExtra("page", 0)]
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

class FeedbackActivity : AppCompatActivity(R.layout.activity_feedback) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.submit).setOnClickListener {
            val empty = findViewById<EditText>(R.id.content).text.isBlank()
            Toast.makeText(this, if (empty) "请填写意见" else "感谢反馈", Toast.LENGTH_SHORT).show()
            if (!empty) finish()
        }
    }
}
