/*
 * Shows the stored point balance and runs a rewarded-video flow. A tap on the video button, when
 * online, shows a progress indicator, creates a StartApp ad, and loads a rewarded video.
 * RewardedAdListener shows the video once it loads and hides the progress indicator whether
 * loading succeeds or fails. The video callback opens a dialog whose button adds
 * AppConfig.luckySpinValue to the string-stored points under AppConfig.appPointKey and refreshes
 * the balance text.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper
import unnamed.ProgressHelper

class GreatVideo_Zone : AppCompatActivity() {
    /**
     * Assigned to this in onCreate and passed to every helper and to the dialog, so it must be set
     * before onClick or onResume run.
     */
    lateinit var context: Context

    /**
     * Filled by ButterKnife.bind; shows the balance, rewritten on every resume and after each
     * reward.
     */
    @BindView(R.id.tv_coin_zone)
    lateinit var tv_coin_zone: TextView

    @BindView(R.id.tv_title_zone)
    lateinit var tv_title_zone: TextView

    @BindView(R.id.lv_back_zone)
    lateinit var lv_back_zone: LinearLayout

    @BindView(R.id.tv_great_video_zone)
    lateinit var tv_great_video_zone: TextView

// variable declare
    lateinit var dialog: Dialog

    /**
     * Reassigned each time showRewardDialog builds a new dialog.
     */
    lateinit var tvGreatVideoDone: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.greatvideo_zone)

        // Runs after setContentView so the bound views exist; the annotated fields are unusable
        // before this.
        ButterKnife.bind(this)

        context = this
        tv_title_zone.text = "Great Video"

        AdManager.showAd(context)
    } // end of onCreate method

    @OnClick(R.id.lv_back_zone, R.id.tv_great_video_zone)
    protected fun onClick(aView: View) {
        // Both bound ids arrive here and are told apart by view id.
        when (aView.id) {
            R.id.lv_back_zone -> finish()
            R.id.tv_great_video_zone -> if (NetworkUtil.isOnline(context)) {
                // The indicator stays up until RewardedAdListener hides it on load success or
                // failure.
                ProgressHelper.showProgress(context)
                val startAppAd = StartAppAd(context)
                // The reward dialog opens from the video callback, not when the ad loads, so no
                // points are offered for a video that never plays.
                startAppAd.setVideoListener { showRewardDialog() }
                // A new StartAppAd is made per tap, and the listener keeps it so it can show the
                // same instance once loaded.
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardedAdListener(startAppAd))
            } else
                NetworkUtil.showNoInternetToast(context)
        }
    }

    private fun showRewardDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The !! throws if the dialog has no window; the transparent background lets the layout's
        // own shape show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.greatvideo_win_zone)
        // Back and outside taps can't close it, so the done button is the only way out.
        dialog.setCancelable(false)

        tvGreatVideoDone = dialog.findViewById(R.id.tv_greatvideo_done) as TextView
        tvGreatVideoDone.setOnClickListener {
            dialog.dismiss()

            // Points are stored as text with "0" as default, and parseInt throws on non-numeric
            // text; e.g. "120" plus a luckySpinValue of 10 saves "130".
            var wonPoint = Integer.parseInt(PreferenceHelper.getValue(context, AppConfig.appPointKey, "0"))
            wonPoint += AppConfig.luckySpinValue
            PreferenceHelper.saveValue(context, AppConfig.appPointKey, "" + wonPoint)
            // Reads back the saved value rather than using wonPoint, so the label matches storage.
            tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
        }

        dialog.show()
    } // end of showRewardDialog method


    /**
     * A nested (not inner) class, so it holds the ad but no reference to the activity.
     */
    private class RewardedAdListener(private val startAppAd: StartAppAd) : AdEventListener {
        override fun onReceiveAd(ad: Ad) {
            startAppAd.showAd()
            ProgressHelper.hideProgress()
        }

        /**
         * On failure only the spinner goes away; no message is shown and no reward is given.
         */
        override fun onFailedToReceiveAd(ad: Ad) {
            ProgressHelper.hideProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume picks up point changes made on other screens.
        tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

}
