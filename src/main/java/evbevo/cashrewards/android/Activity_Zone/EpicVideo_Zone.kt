/*
 * Shows the coin balance and lets the user load a rewarded video through StartAppAd while the
 * device reports as online. When the video's completion callback fires, a dialog opens, and
 * tapping its done button adds AppConfig.dailyGiftValue to the balance saved as a string under
 * AppConfig.appPointKey, then redraws the counter. onCreate must run first, since it binds the
 * views with ButterKnife and sets context, which the click handlers and onResume both read.
 * RewardAdListener shows the loaded ad and hides the progress indicator that this screen shows.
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

import com.startapp.android.publish.adsCommon.StartAppAd

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper
import unnamed.ProgressHelper

class EpicVideo_Zone : AppCompatActivity() {
    @JvmField
    @BindView(R.id.lv_back_zone)
    var lv_back_zone: LinearLayout? = null
    @JvmField
    @BindView(R.id.tv_coin_zone)
    var tv_coin_zone: TextView? = null
    @JvmField
    @BindView(R.id.tv_title_zone)
    var tv_title_zone: TextView? = null
    @JvmField
    @BindView(R.id.tv_epic_video_zone)
    var tv_epic_video_zone: TextView? = null
    /**
     * Set to this activity in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * A new dialog is built on each completed video; the done listener dismisses whichever one
     * this field holds when tapped.
     */
    lateinit var dialog: Dialog
    lateinit var tvDone: TextView

    /**
     * ButterKnife sends clicks from both views here; ids not matched in the when are ignored.
     */
    @OnClick(R.id.lv_back_zone, R.id.tv_epic_video_zone)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_back_zone -> finish()
            R.id.tv_epic_video_zone -> if (NetworkUtil.isOnline(context)) {
                // RewardAdListener hides this progress indicator whether the ad arrives or fails.
                ProgressHelper.showProgress(context)
                val startAppAd = StartAppAd(context)
                // The video listener is set before loadAd, so finishing the video is what opens
                // the reward dialog.
                startAppAd.setVideoListener {
                    showEpicVideoDialog()
                    // Get the Video completed notification
                }
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardAdListener(startAppAd))
            } else {
                // Offline, no ad is requested and no progress is shown.
                NetworkUtil.showNoInternetToast(context)
            }
        }
    }

    private fun showEpicVideoDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.epicvideo_win_zone)
        // Not cancelable, so the done button is the only way to close the dialog, and tapping it
        // is what credits the coins.
        dialog.setCancelable(false)
        tvDone = dialog.findViewById(R.id.tv_epicvideo_done) as TextView
        tvDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
                //save new earned coins
                var coins = Integer.parseInt(PreferenceHelper.getValue(context, AppConfig.appPointKey, "0"))
                coins += AppConfig.dailyGiftValue
                PreferenceHelper.saveValue(context, AppConfig.appPointKey, "$coins")
                //show coin on top
                tv_coin_zone!!.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
            }
        })
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.epicvideo_zone)
        // Binding must happen before the non-null assertions on bound fields, or they throw.
        ButterKnife.bind(this)
        context = this
        tv_title_zone!!.text = "Epic Video"
        AdManager.showAd(context)
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on every resume so that changes made on other screens show up here.
        tv_coin_zone!!.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
