/*
 * Lists the amounts on offer for the one store currently chosen elsewhere, one row per entry of
 * dollars, with coins as a parallel array read at the same index. The store name and icon are not
 * passed in: every row reads them from the shared AppConfig fields at AppConfig.selectedPosition,
 * so that position has to be set before the list is drawn. Rows are recycled through a holder
 * cached in the view's tag.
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

import unnamed.AppConfig

class SelectGiftMoneyAdapter_Zone : BaseAdapter {
    private val context: Context

    private val dollars: Array<String>
    private val coins: Array<String>

    /**
     * coins must be at least as long as dollars, which alone sets the row count.
     */
    constructor(mContext: Context, select_giftcard_dollar: Array<String>, select_giftcard_coin: Array<String>) {
        context = mContext
        dollars = select_giftcard_dollar
        coins = select_giftcard_coin

    }

    override fun getCount(): Int {
        return dollars.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val viewHolder: viewHolder
        if (view == null) {
            val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = mInflater.inflate(R.layout.selectgiftcard_listitem_zone, null)
            viewHolder = viewHolder(view)
            view!!.tag = viewHolder
        } else {

            viewHolder = view.tag as viewHolder
        }

        // For example, an entry "10" with the chosen store title T displays as "10 T".
        viewHolder.tv_dollor.text = dollars[i] + " " + AppConfig.storeTitles.get(AppConfig.selectedPosition)
        viewHolder.tv_coin.text = coins[i]
        viewHolder.iv_select_giftcard_icon.setImageResource(AppConfig.storeIcons.get(AppConfig.selectedPosition))


        return view!!

    }

    inner class viewHolder(view: View) {
        @BindView(R.id.iv_select_giftcard_icon)
        lateinit var iv_select_giftcard_icon: ImageView
        @BindView(R.id.tv_coin)
        lateinit var tv_coin: TextView
        @BindView(R.id.tv_dollor)
        lateinit var tv_dollor: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
