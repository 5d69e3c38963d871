/*
 * Fragment that lists extra-coin options built from AppConfig's spin icons and titles, and opens
 * one screen per tapped row. onCreateView inflates the layout, binds the ListView with ButterKnife
 * and installs the adapter. Row taps go through onItemClick, which checks connectivity first.
 * onDestroyView releases the binding.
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
import evbevo.cashrewards.android.Activity_Zone.InviteFriends_Zone
import evbevo.cashrewards.android.Activity_Zone.LuckySpin_Zone
import evbevo.cashrewards.android.Activity_Zone.Profile_Zone
import evbevo.cashrewards.android.Adapter_Zone.ExtraCoinsAdapter_Zone
import evbevo.cashrewards.android.R
import unnamed.AppConfig
import unnamed.NetworkUtil

class ExtraCoins_Zone : Fragment(){

    internal lateinit var view: View
    internal lateinit var adapter: ExtraCoinsAdapter_Zone
    /**
     * Assigned from the host activity in onCreateView and read by onItemClick, which can only fire
     * after the view exists.
     */
    internal lateinit var context: Context

    @BindView(R.id.list_extra_coin)
    lateinit var list_extra_coin: ListView
    internal lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        view = inflater.inflate(R.layout.extracoins_zone, container, false)
        unbinder = ButterKnife.bind(this, view)
        // activity!! throws if the fragment is detached, but onCreateView runs while it is
        // attached.
        context = activity!!

        adapter = ExtraCoinsAdapter_Zone(context, AppConfig.spinIcons, AppConfig.spinTitles)
        list_extra_coin.adapter = adapter

        return view
    }

    @OnItemClick(R.id.list_extra_coin)
    internal fun onItemClick(position: Int) {

        // Row 0 opens LuckySpin_Zone, row 1 InviteFriends_Zone and row 2 Profile_Zone, and any
        // other position does nothing. When isOnline returns false, each branch calls
        // showNoInternetToast instead of navigating.
        if (position == 0) {

            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, LuckySpin_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)

        }
        else if (position == 1) {


            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, InviteFriends_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)



        } else if (position == 2) {

            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, Profile_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings, so list_extra_coin must not be touched again until
        // onCreateView binds it anew.
        unbinder.unbind()
    }
}
