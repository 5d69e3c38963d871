/*
 * Shows quick offers as list rows, each a name with the drawable resource at the same index of a
 * parallel icon array, inflated from its own row layout. The row count comes from the names alone.
 * getView recycles rows through a holder kept in each view's tag, so only newly inflated rows pay
 * for the ButterKnife binding.
 */
package evbevo.cashrewards.android.Adapter_Zone

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import evbevo.cashrewards.android.R

class QuickOfferAdapter_Zone : BaseAdapter {

    private val context: Context
    private val icons: IntArray
    private val names: Array<String>


    constructor(mContext: Context, quickoffer_icon: IntArray, quickoffer_name: Array<String>) {
        context = mContext
        icons = quickoffer_icon
        names = quickoffer_name

    }

    override fun getCount(): Int {
        return names.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    /**
     * Every call overwrites both the text and the image, so a recycled row never keeps the
     * previous position's content, and icons[i] throws if icons is shorter than names.
     */
    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {

        var view = convertView
        val viewHolder: viewHolder

        if (view == null) {
            val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = mInflater.inflate(R.layout.quickoffer_listitem_zone, null)
            viewHolder = viewHolder(view)
            view!!.tag = viewHolder
        } else {
            viewHolder = view.tag as viewHolder
        }
        viewHolder.tv_offer_name.text = names[i]

        viewHolder.iv_offer_icon.setImageResource(icons[i])
        return view!!


    }

    inner class viewHolder(view: View) {
        @BindView(R.id.iv_offer_icon)
        lateinit var iv_offer_icon: ImageView
        @BindView(R.id.tv_offer_name)
        lateinit var tv_offer_name: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
