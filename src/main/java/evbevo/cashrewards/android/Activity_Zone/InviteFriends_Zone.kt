/*
 * Lets the user share an invite message with a store link through any app that accepts plain text.
 * onCreate binds views, sets the title and calls AdManager.showAd. A tap on the invite view checks
 * connectivity, builds an ACTION_SEND intent and opens a chooser; when offline only a toast
 * appears. onResume refreshes the stored point balance shown in the header.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import evbevo.cashrewards.android.R

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper

class InviteFriends_Zone : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.tv_coin_zone)
    lateinit var tv_coin_zone: TextView

    @BindView(R.id.tv_title_zone)
    lateinit var tv_title_zone: TextView

    @BindView(R.id.lv_back_zone)
    lateinit var lv_back_zone: LinearLayout

    @BindView(R.id.tv_invite_friends_zone)
    lateinit var tv_invite_friends_zone: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.invitefriends_zone)

        ButterKnife.bind(this)

        context = this
        tv_title_zone.text = "Invite Friends"

        AdManager.showAd(context)
    } // end of onCreate method

    @OnClick(R.id.lv_back_zone, R.id.tv_invite_friends_zone)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_back_zone -> finish()
            // Sharing is offered only when NetworkUtil reports a connection; otherwise only the
            // toast is shown.
            R.id.tv_invite_friends_zone -> if (NetworkUtil.isOnline(context)) {
                // The body is the app name, a newline, the promo text, a newline, then "Get it
                // here:-", and the link is appended after it.
                val shareBody = resources.getString(R.string.app_name) + "\n" + "Our Best Online EvbeVo : Easy Money : Cash Rewards application for Android. Install application get free #Paypal,#Amazon,#Xbox,#Netflix,#iTunes,#Spotify gift cards without spend money just download application." + "\n" + "Get it here:-"

                val sharingIntent = Intent(Intent.ACTION_SEND)
                // The plain-text MIME type decides which apps the chooser lists.
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                // The link ends in this build's packageName, so it follows the installed
                // application id.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + "https://play.google.com/store/apps/details?id=" + packageName)
                // Wrapping in createChooser always shows a picker titled with the app name instead
                // of using a saved default app.
                startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.app_name)))
            } else
                NetworkUtil.showNoInternetToast(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so points gained on other screens appear.
        tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

}
