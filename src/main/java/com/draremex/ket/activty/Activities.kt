package com.draremex.ket.activty

import android.content.*
import android.os.Bundle
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import com.draremex.ket.R
import com.draremex.ket.fragment.*
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<RadioGroup>(R.id.tabs).run {
            setOnCheckedChangeListener { _, id ->
                val fragment = when (id) {
                    R.id.tab2 -> ExamGuideFragment()
                    R.id.tab3 -> VideoFragment()
                    R.id.tab4 -> MineFragment()
                    else -> HomeFragment()
                }
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
            }
            check(R.id.tab1)
        }
    }
}

abstract class TextActivity : AppCompatActivity() {
    open fun heading() = intent.getStringExtra("title")
    open fun body() = intent.getStringExtra("content")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(heading())
        findViewById<TextView>(R.id.text).text = body()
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

class SimplePlayer : AppCompatActivity() {
    companion object {
        fun play(context: Context, title: String, path: String) =
            context.startActivity<SimplePlayer>("title" to title, "path" to path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(intent.getStringExtra("title"))
        findViewById<VideoView>(R.id.video).run {
            setVideoPath(intent.getStringExtra("path"))
            start()
        }
    }
}

class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<Button>(R.id.submit).setOnClickListener {
            val empty = findViewById<EditText>(R.id.content).text.isBlank()
            Toast.makeText(this, if (empty) "请填写意见" else "感谢反馈", Toast.LENGTH_SHORT).show()
            if (!empty) finish()
        }
    }
}
