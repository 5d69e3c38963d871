/*
 * Fragment listing gift-card stores from AppConfig.storeIcons and storeTitles, where every row
 * leads to the same GiftCardSelection_Zone screen. The tapped row is handed over through the
 * shared AppConfig.selectedPosition field rather than an intent extra. Navigation happens only
 * when NetworkUtil.isOnline reports a connection.
 */
package evbevo.cashrewards.android.Fragment_Zone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnItemClick
import butterknife.Unbinder
import evbevo.cashrewards.android.Activity_Zone.GiftCardSelection_Zone
import evbevo.cashrewards.android.Adapter_Zone.GiftMoneyAdapter_Zone
import evbevo.cashrewards.android.R
import unnamed.AppConfig
import unnamed.NetworkUtil

class RewardMoney_Zone : Fragment() {

    internal lateinit var view: View
    internal lateinit var adapter: GiftMoneyAdapter_Zone
    internal lateinit var context: Context

    @BindView(R.id.list_gift_card)
    lateinit var list_gift_card: ListView
    internal lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        view = inflater.inflate(R.layout.giftcard_zone, container, false)
        unbinder = ButterKnife.bind(this, view)

        context = activity!!

        adapter = GiftMoneyAdapter_Zone(context, AppConfig.storeIcons, AppConfig.storeTitles)
        list_gift_card.adapter = adapter

        return view
    }

    @OnItemClick(R.id.list_gift_card)
    internal fun onItemClick(position: Int) {

        // Unlike the other list fragments, no position is filtered here, so any row index is
        // passed on as it is.
        if(NetworkUtil.isOnline(context))
        {
                val i = Intent(context, GiftCardSelection_Zone::class.java)
                // Written before startActivity so the value is in place when the new screen
                // starts. A later tap overwrites it: tapping row 3 and then row 1 leaves 1.
                AppConfig.selectedPosition = position
                startActivity(i)
        }
        else
            NetworkUtil.showNoInternetToast(context)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the bindings, so list_gift_card is invalid until the next onCreateView.
        unbinder.unbind()
    }



}
