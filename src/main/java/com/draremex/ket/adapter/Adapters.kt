/*
 * Sets up three list adapters by passing `BaseAdapter` a view factory and a binder that puts an
 * image resource id or an item's title into the view.
 */
package com.draremex.ket.adapter

import android.widget.*
import com.draremex.ket.base.BaseAdapter
import com.draremex.ket.data.*

class HomeAdapter : BaseAdapter<Int, ImageView>(::ImageView, ImageView::setImageResource)

class ZixunAdapter : BaseAdapter<ZixunData, TextView>(::TextView, { view, item -> view.text = item.title })

class VideoAdapter : BaseAdapter<VideoData, TextView>(::TextView, { view, item -> view.text = item.title })
