/*
 * Fragment that shows reward options built from AppConfig.rewardIcons and rewardTitles and sends
 * each tapped row to its own destination. onCreateView inflates quickoffer_zone, binds the
 * ListView through ButterKnife, stores the host activity as context and installs the adapter.
 * onDestroyView unbinds. onItemClick gates each known row on NetworkUtil.isOnline and shows the
 * no-internet toast when offline.
 */
package evbevo.cashrewards.android.Fragment_Zone

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import evbevo.cashrewards.android.Activity_Zone.AppOfDay_Zone
import evbevo.cashrewards.android.Activity_Zone.DailyGift_Zone
import evbevo.cashrewards.android.Activity_Zone.EpicVideo_Zone
import evbevo.cashrewards.android.Activity_Zone.GreatVideo_Zone
import evbevo.cashrewards.android.Activity_Zone.HotOffer_Zone
import evbevo.cashrewards.android.Activity_Zone.WatchVideo_Zone
import evbevo.cashrewards.android.Adapter_Zone.QuickOfferAdapter_Zone
import evbevo.cashrewards.android.R
import unnamed.AppConfig
import unnamed.NetworkUtil

class QuickOffer_Zone : Fragment() {

    internal lateinit var view: View
    internal lateinit var adapter: QuickOfferAdapter_Zone
    /**
     * Captured in onCreateView and used by onItemClick both for the connectivity check and for
     * building the explicit intents.
     */
    internal lateinit var context: Context

    @BindView(R.id.list_quick_offer)
    lateinit var list_quick_offer: ListView
    internal lateinit var unbinder: Unbinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        view = inflater.inflate(R.layout.quickoffer_zone, container, false)
        unbinder = ButterKnife.bind(this, view)
        context = activity!!

        // The row order in the adapter must match the position checks in onItemClick, because rows
        // are told apart only by index.
        adapter = QuickOfferAdapter_Zone(context, AppConfig.rewardIcons, AppConfig.rewardTitles)
        list_quick_offer.adapter = adapter

        return view
    }

    @OnItemClick(R.id.list_quick_offer)
    internal fun onItemClick(position: Int) {

        // Positions 0 to 6 map in turn to DailyGift, HotOffer, AppOfDay, this app's store page,
        // WatchVideo, GreatVideo and EpicVideo. A position of 7 or more is ignored.
        if (position == 0) {
            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, DailyGift_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)
        } else if (position == 1) {
            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, HotOffer_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)
        } else if (position == 2) {
            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, AppOfDay_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)
        } else if (position == 3) {
            if(NetworkUtil.isOnline(context))
            {
                try {
                    // Opens this app's own Play Store listing as an https URL first, built from
                    // the host activity's package name.
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity!!.packageName)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    // Reached only when no activity handled the https intent, so it retries the
                    // same listing with the market scheme.
                    val uri = Uri.parse("market://details?id=" + activity!!.packageName)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }

            }
            else
                NetworkUtil.showNoInternetToast(context)

        } else if (position == 4) {
            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, WatchVideo_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)
        } else if (position == 5) {
            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, GreatVideo_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)
        } else if (position == 6) {
            if(NetworkUtil.isOnline(context))
            {
                startActivity(Intent(context, EpicVideo_Zone::class.java))
            }
            else
                NetworkUtil.showNoInternetToast(context)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view bindings made in onCreateView.
        unbinder.unbind()
    }


}
