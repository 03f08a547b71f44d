// Stand-in for Anko's startActivity (not served): each pair is a String extra.
package org.jetbrains.anko

import android.app.Activity
import android.content.*

inline fun <reified T : Activity> Context.startActivity(vararg pairs: Pair<String, String>) =
    startActivity(Intent(this, T::class.java).apply { pairs.forEach { putExtra(it.first, it.second) } })
