/*
 * Holds two shared bases. `BaseFragment` inflates the layout its subclass names and calls
 * `initView` once the view exists. `BaseAdapter` makes each row view with `create`, fills it with
 * `convert`, and sends row clicks to a single replaceable listener.
 */
package com.draremex.ket.base

import android.content.Context
import android.os.Bundle
import android.view.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = initView()
}

open class BaseAdapter<T, V : View>(private val create: (Context) -> V, private val convert: (V, T) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = listOf<T>()
    /**
     * The default listener does nothing, so clicks before `setOnItemClickListener` are ignored.
     */
    private var listener = { _: BaseAdapter<T, V>, _: View, _: Int -> }

    fun setList(list: List<T>) {
        items = list
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (BaseAdapter<T, V>, View, Int) -> Unit) {
        this.listener = listener
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(create(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because each holder's view came from `create`.
        convert(holder.itemView as V, items[position])
        // The position is read when the click happens, not when the row is bound.
        holder.itemView.setOnClickListener { listener(this, it, holder.bindingAdapterPosition) }
    }
}
