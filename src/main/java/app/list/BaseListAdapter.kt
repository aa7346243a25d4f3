package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * A ListView adapter over a fixed list: each row view keeps its holder as its tag, so a recycled
 * row is only bound again.
 */
abstract class BaseListAdapter<T, VH : BaseListAdapter.BaseViewHolder>(
    context: Context,
    private val list: List<T>
) : BaseAdapter() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): T = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = (convertView?.tag as VH?) ?: onCreateViewHolder(parent).also { it.itemView.tag = it }
        onBindViewHolder(holder, getItem(position))
        return holder.itemView
    }

    open class BaseViewHolder(val itemView: View)
}
