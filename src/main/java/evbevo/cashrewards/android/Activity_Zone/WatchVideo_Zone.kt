/*
 * Runs a watch-a-video screen that grants points for a rewarded video at most once per hour,
 * keeping the cooldown in preferences. A click on the watch button checks connectivity, then
 * either loads a StartApp rewarded ad or, when a previous watch time is stored, measures how long
 * ago it was. Finishing the video opens a reward dialog whose Done button stamps the time, adds
 * points and schedules a repeating alarm to VideoReceiver_Zone. If under an hour has passed, a
 * second dialog shows the time remaining instead. The date and time-part fields are shared scratch
 * state that checkWatchTime fills and showTimeLeftDialog overwrites.
 */
package evbevo.cashrewards.android.Activity_Zone

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import evbevo.cashrewards.android.Receiver_Zone.VideoReceiver_Zone

import com.startapp.android.publish.adsCommon.StartAppAd

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper
import unnamed.ProgressHelper

class WatchVideo_Zone : AppCompatActivity() {
    //region Declaration
    lateinit var context: Context
    lateinit var watchVideoDialog: Dialog
    lateinit var watchVideoTimeLeft:Dialog
    lateinit var tvTimeDesc: TextView
    lateinit var tvTimeDone: TextView
    lateinit var tvDone: TextView
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    lateinit var endTime: String
    lateinit var startTime: String
    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var startDate: Date
    lateinit var endDate: Date
    /**
     * Milliseconds between two parsed timestamps; checkWatchTime stores elapsed time here and
     * showTimeLeftDialog reuses it for time left. If parsing throws, it keeps its previous value,
     * which is zero on a fresh activity, so checkWatchTime then takes the time-left branch.
     */
    private var timeDiff = 0L
    private var hours = 0L
    private var seconds = 0L
    private var minutes = 0L
    private var days = 0L
    @BindView(R.id.lv_back_zone)
    lateinit var lv_back_zone: LinearLayout
    @BindView(R.id.tv_title_zone)
    lateinit var tv_title_zone: TextView
    @BindView(R.id.tv_coin_zone)
    lateinit var tv_coin_zone: TextView
    @BindView(R.id.tv_watch_video_zone)
    lateinit var tv_watch_video_zone: TextView
    //endregion

    //region Create and Click Handling
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.watchvideo_zone)
        ButterKnife.bind(this)
        context = this
        tv_title_zone.text = "Watch Video"
        AdManager.showAd(context)
    }
    @OnClick(
        R.id.lv_back_zone,
        R.id.tv_watch_video_zone
    )
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_back_zone -> finish()
            R.id.tv_watch_video_zone -> {
                if (NetworkUtil.isOnline(context)) {
                    // An empty flag means no watch is on record, either never or because
                    // checkWatchTime cleared it after the hour passed; showWatchVideoDialog sets
                    // it to "1".
                    val watchVideoTimeValue = PreferenceHelper.getValue(
                        context,
                        AppConfig.watchVideoTimeValueKey, "")
                    if (watchVideoTimeValue!!.equals("", true)) {
                        showRewardedAd()
                    }else{
                        checkWatchTime()
                    }
                } else {
                    NetworkUtil.showNoInternetToast(context)
                }
            }
        }
    }
    //endregion

    //region Rewarded Ad
    private fun showRewardedAd(){
        // The progress indicator stays up until RewardedAdListener hides it on either load result.
        ProgressHelper.showProgress(context)
        val startAppRewardedVideoAd = StartAppAd(context)
        // Called by the ad SDK through the video listener, so the reward dialog follows the video
        // itself rather than the ad load.
        startAppRewardedVideoAd.setVideoListener {
            showWatchVideoDialog()
        }
        startAppRewardedVideoAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardedAdListener(startAppRewardedVideoAd))
    }
    //endregion

    //region Private Methods
    private fun showWatchVideoDialog(){
        watchVideoDialog = Dialog(context)
        watchVideoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        watchVideoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        watchVideoDialog.setContentView(R.layout.watchvideo_win_zone)
        // Not cancelable, so Done is the only way out, and Done is also what records the reward.
        watchVideoDialog.setCancelable(false)
        tvDone = watchVideoDialog.findViewById(R.id.tv_watchvideo_win_done) as TextView

        tvDone.setOnClickListener {
            watchVideoDialog.dismiss()
            //region Save Current Date/Time
            calendar = Calendar.getInstance()
            // checkWatchTime parses the saved value with this same pattern, so the two must stay
            // identical; seconds are the finest unit kept.
            dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
            endTime = dateFormat.format(calendar.time)

            // Setting the flag routes the next click to checkWatchTime instead of straight to an
            // ad.
            PreferenceHelper.saveValue(context,
                AppConfig.watchVideoTimeValueKey, "1")
            PreferenceHelper.saveValue(context,
                AppConfig.watchVideoTimeKey, endTime)
            //endregion

            //region Add App Point
            val addPoint = Integer.parseInt(
                PreferenceHelper.getValue(context,
                    AppConfig.appPointKey, "0"))
            // Points are stored as a string; for example, a stored "40" plus a watchVideoValue of
            // 10 would save "50". A stored value that is not a number makes parseInt throw.
            val setpoint = addPoint + AppConfig.watchVideoValue
            PreferenceHelper.saveValue(context, AppConfig.appPointKey,
                "" + setpoint)
            tv_coin_zone.text = "" + PreferenceHelper.getValue(context,
                AppConfig.appPointKey, "0")!!
            //endregion

            //region Set Next Date Alarm Manager
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, VideoReceiver_Zone::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val notificationIntent = Intent(applicationContext, VideoReceiver_Zone::class.java)
            // Request code 0 with the same intent yields a matching PendingIntent each time, so
            // AlarmManager replaces the earlier alarm rather than adding another.
            val broadcast = PendingIntent.getBroadcast(applicationContext, 0, notificationIntent, 0)
            // The alarm first fires now, then repeats at a 1000 ms interval, waking the device.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                1000, broadcast
            )
            //endregion

        }
        watchVideoDialog.show()
    }
    private fun checkWatchTime() {
        calendar = Calendar.getInstance()
        // The current time is formatted and then reparsed alongside the stored time, so both carry
        // the same second resolution.
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        endTime = dateFormat.format(calendar.time)
        startTime = PreferenceHelper.getValue(context,
            AppConfig.watchVideoTimeKey, "")!!
        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            startDate = diffDateFormat.parse(startTime)
            endDate = diffDateFormat.parse(endTime)
            // Example: stored 10:15:30 and now 10:40:00 give 1,470,000 ms, which splits into 0 h,
            // 24 min and 30 s.
            timeDiff = endDate.time - startDate.time
            seconds = timeDiff / 1000 % 60
            minutes = timeDiff / (60 * 1000) % 60
            hours = timeDiff / (60 * 60 * 1000) % 24
            days = timeDiff / (24 * 60 * 60 * 1000)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        //region Reset Watching Timer
        try { if (timeDiff / (60 * 60 * 1000) >= 1) {
            PreferenceHelper.saveValue(context,
                AppConfig.watchVideoTimeValueKey, "")
            PreferenceHelper.saveValue(context,
                AppConfig.watchVideoTimeKey, "")
            showRewardedAd()
        } else {
            // Passes the elapsed time; the dialog turns it into the time left.
            showTimeLeftDialog(hours, minutes, seconds)
        } } catch (ex: Exception) {
                ex.printStackTrace()
            }
        //endregion
    }
    private fun showTimeLeftDialog(hours: Long, minutes: Long, seconds: Long){
        watchVideoTimeLeft = Dialog(context)
        watchVideoTimeLeft.requestWindowFeature(Window.FEATURE_NO_TITLE)
        watchVideoTimeLeft.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        watchVideoTimeLeft.setContentView(R.layout.watchvideo_time_left_zone)
        watchVideoTimeLeft.setCancelable(false)
        tvTimeDesc = watchVideoTimeLeft.findViewById(R.id.tv_watchvideo_timeleft_desc) as TextView
        // Both strings are parsed with the same HH:mm:ss pattern onto the same default date, so
        // their difference is the time left until one hour.
        endTime = "01:00:00"
        startTime = hours.toString() +":"+ minutes +":"+seconds
        diffDateFormat = SimpleDateFormat("HH:mm:ss")
        try {
            startDate = diffDateFormat.parse(startTime)
            endDate = diffDateFormat.parse(endTime)
            // Continuing the example, 01:00:00 minus 00:24:30 gives 2,130,000 ms, shown as 0 : 35
            // : 30 with no zero padding.
            timeDiff = endDate.time - startDate.time
            this.seconds = timeDiff / 1000 % 60
            this.minutes = timeDiff / (60 * 1000) % 60
            this.hours = timeDiff / (60 * 60 * 1000) % 24
            days = timeDiff / (24 * 60 * 60 * 1000)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        tvTimeDesc.text = "Try to watch next video after\n" +
                this.hours + " : " + this.minutes + " : " + this.seconds
        tvTimeDone = watchVideoTimeLeft.findViewById(R.id.tv_watchvideo_timeleft_done) as TextView
        tvTimeDone.setOnClickListener {
            // Closes the whole screen, not just the dialog.
            finish()
            watchVideoTimeLeft.dismiss()
        }
        watchVideoTimeLeft.show()
    }
    //endregion

    //region On Resume
    override fun onResume() {
        super.onResume()
        // Reloads the points on every resume so the coin count reflects saved rewards; context is
        // already set because onCreate runs first.
        tv_coin_zone.text = "" + PreferenceHelper.getValue(context,
            AppConfig.appPointKey, "0")!!
    }
    //endregion

    //region On Pause
    override fun onPause() {
        super.onPause()
    }
    //endregion

    //region On Destroy
    override fun onDestroy() {
        super.onDestroy()
    }
    //endregion
}
