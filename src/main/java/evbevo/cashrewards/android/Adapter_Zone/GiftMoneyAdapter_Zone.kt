/*
 * Lists gift card entries, one row per name, each showing the drawable at the same index of a
 * parallel icon array. Rows use the same row layout and view ids as the extra-coins list. A new
 * row gets a holder bound through ButterKnife and saved as its tag, while a recycled row reuses
 * that tag, so child lookups happen once per row view.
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

class GiftMoneyAdapter_Zone : BaseAdapter {
    private val context: Context
    private val icons: IntArray
    private val names: Array<String>

    constructor(mContext: Context, giftcard_icon: IntArray, giftcard_name: Array<String>) {
        context = mContext
        icons = giftcard_icon
        names = giftcard_name
    }

    override fun getCount(): Int {
        return names.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(id: Int): Long {
        return 0
    }

    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val viewHolder: viewHolder

        if (view == null) {
            val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = mInflater.inflate(R.layout.extracoins_listitem_zone, null)
            viewHolder = viewHolder(view)
            // Storing the holder in the tag is what lets the else branch cast it back when this
            // view is recycled for another position.
            view!!.tag = viewHolder
        } else {
            viewHolder = view.tag as viewHolder
        }
        viewHolder.tv_extra_name.text = names[i]


        viewHolder.iv_extracoin_icon.setImageResource(icons[i])



        return view!!
    }

    inner class viewHolder(view: View) {
        @BindView(R.id.iv_extracoin_icon)
        lateinit var iv_extracoin_icon: ImageView
        @BindView(R.id.tv_extra_name)
        lateinit var tv_extra_name: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }


}
