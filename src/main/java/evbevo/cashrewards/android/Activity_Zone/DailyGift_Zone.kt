/*
 * Draws one coin reward when the screen is created, then on a tap either awards it or shows how
 * long until the next one, based on a stored flag and a stored claim time. The win dialog's done
 * button adds the reward to the stored points, stores the flag "1" with the current time, and
 * enables and schedules a daily repeating broadcast to DailyGiftReceiver_Zone. Later checks parse
 * that stored time. Once a whole day has passed they clear both values and reopen the win dialog;
 * otherwise they show the time left.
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
import evbevo.cashrewards.android.Receiver_Zone.DailyGiftReceiver_Zone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

import unnamed.AdManager
import unnamed.AppConfig
import unnamed.NetworkUtil
import unnamed.PreferenceHelper

class DailyGift_Zone : AppCompatActivity() {
    lateinit var context: Context

    @BindView(R.id.lv_back_zone)
    lateinit var lv_back_zone: LinearLayout
    @BindView(R.id.tv_title_zone)
    lateinit var tv_title_zone: TextView
    @BindView(R.id.tv_dailygift_zone)
    lateinit var tv_dailygift_zone: TextView
    @BindView(R.id.tv_coin_zone)
    lateinit var tv_coin_zone: TextView

    /**
     * Hold the most recent split of a time difference. checkTimer fills them with the elapsed
     * time, then showTimeLeftDialog overwrites hours, minutes and seconds with the remaining time.
     */
    private var hours: Long = 0
    private var minutes: Long = 0
    private var seconds: Long = 0
    private var days: Long = 0
    private var diffMillis: Long = 0
    lateinit var endTime: String
    lateinit var startTime: String
    lateinit var simpleDateFormat: SimpleDateFormat
    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var date1: Date
    lateinit var date2: Date
    lateinit var descView: TextView
    lateinit var timeDescView: TextView
    lateinit var doneView: TextView
    lateinit var timeDoneView: TextView
    lateinit var random: Random
    lateinit var calendar: Calendar
    lateinit var dailyGiftDialog: Dialog
    lateinit var timeLeftDialog: Dialog


    /**
     * Holds seven possible rewards. onCreate fills it and picks one index with nextInt(size), so
     * each value has an equal chance and the choice stays fixed for this activity instance.
     */
    private val coinList = ArrayList<Int>()
    private var coinReward = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dailygift_zone)
        ButterKnife.bind(this)
        context = this
        tv_title_zone.text = "Daily Gift Bonus"
        AdManager.showAd(context)
        coinList.add(50)
        coinList.add(100)
        coinList.add(150)
        coinList.add(200)
        coinList.add(170)
        coinList.add(80)
        coinList.add(70)
        random = Random()
        coinReward = coinList[random.nextInt(coinList.size)]
        val dailyGiftDate = PreferenceHelper.getValue(context, AppConfig.dailyGiftTimeValueKey, "")!!
        // When the flag is already "1", the check runs at once, so the user sees either the win
        // dialog or the time left without tapping.
        if (dailyGiftDate.equals("1", true)) {
            checkTimer()
        }

    }

    @OnClick(R.id.lv_back_zone, R.id.tv_dailygift_zone)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.lv_back_zone -> finish()
            R.id.tv_dailygift_zone -> {
                if (NetworkUtil.isOnline(context)) {
                    val dailyGiftTimeValue =
                        PreferenceHelper.getValue(context, AppConfig.dailyGiftTimeValueKey, "")!!
                    // An empty flag means no wait is pending, so the reward is offered directly;
                    // any other value goes through the timer check.
                    if (dailyGiftTimeValue.equals("", true)) {
                        showWinDialog()
                    } else {
                        checkTimer()
                    }
                } else {
                    NetworkUtil.showNoInternetToast(context)
                }
            }
        }
    }

    private fun checkTimer() {
        calendar = Calendar.getInstance()
        simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        endTime = simpleDateFormat.format(calendar.time)
        // This is the claim time written by the win dialog's button. If it is empty or unparsable,
        // parse throws, the catch only prints the trace, and no dialog appears.
        startTime = PreferenceHelper.getValue(context, AppConfig.dailyGiftKey, "")!!

        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            date1 = diffDateFormat.parse(startTime)
            date2 = diffDateFormat.parse(endTime)

            // Time elapsed since the last collected gift
            diffMillis = date2.time - date1.time
            // Example: 3,723,000 ms elapsed gives 3 seconds, 2 minutes, 1 hour and 0 days, so the
            // time-left dialog follows. 90,061,000 ms gives 1 day, which clears both stored values
            // and reopens the win dialog.
            seconds = diffMillis / 1000 % 60
            minutes = diffMillis / (60 * 1000) % 60
            hours = diffMillis / (60 * 60 * 1000) % 24
            days = diffMillis / (24 * 60 * 60 * 1000)
            if (days >= 1) {
                PreferenceHelper.saveValue(context, AppConfig.dailyGiftTimeValueKey, "")
                PreferenceHelper.saveValue(context, AppConfig.dailyGiftKey, "")
                showWinDialog()
            } else {
                showTimeLeftDialog(hours, minutes, seconds)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun showTimeLeftDialog(hours: Long, minutes: Long, seconds: Long) {
        timeLeftDialog = Dialog(context)
        timeLeftDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        timeLeftDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timeLeftDialog.setContentView(R.layout.dailygift_time_left_zone)
        // The dialog is not cancelable, so only the done view closes it, and that view also
        // finishes the activity.
        timeLeftDialog.setCancelable(false)
        timeDescView = timeLeftDialog.findViewById(R.id.tv_dailygift_timeleft_desc) as TextView
        // Both strings are parsed as times on the same day, and SimpleDateFormat's default lenient
        // parse reads 24:00:00 as the next midnight, so the difference is the time left in a full
        // day. Example: elapsed 1:2:3 gives 86,400,000 − 3,723,000 = 82,677,000 ms, shown as 22 :
        // 57 : 57.
        endTime = "24:00:00"
        startTime = "" + hours + ":" + minutes + ":" + seconds

        diffDateFormat = SimpleDateFormat("HH:mm:ss")
        try {
            date1 = diffDateFormat.parse(startTime)
            date2 = diffDateFormat.parse(endTime)

            // Time remaining until a full day has passed
            diffMillis = date2.time - date1.time
            this.seconds = diffMillis / 1000 % 60
            this.minutes = diffMillis / (60 * 1000) % 60
            this.hours = diffMillis / (60 * 60 * 1000) % 24
            timeDescView.text = "Try to next daily bonus after\n" + this.hours + " : " + this.minutes + " : " + this.seconds
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        timeDoneView = timeLeftDialog.findViewById(R.id.tv_dailygift_timeleft_done) as TextView
        timeDoneView.setOnClickListener {
            timeLeftDialog.dismiss()
            finish()
        }
        timeLeftDialog.show()
    }

    private fun showWinDialog() {
        dailyGiftDialog = Dialog(context)
        dailyGiftDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dailyGiftDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dailyGiftDialog.setContentView(R.layout.dailygift_win_zone)
        dailyGiftDialog.setCancelable(false)
        descView = dailyGiftDialog.findViewById(R.id.tv_dailygift_win_desc) as TextView
        descView.text = "You have earn " + coinReward + " Coins"
        doneView = dailyGiftDialog.findViewById(R.id.tv_dailygift_win_done) as TextView
        doneView.setOnClickListener {
            dailyGiftDialog.dismiss()
            calendar = Calendar.getInstance()
            simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
            endTime = simpleDateFormat.format(calendar.time)
            // The current time is stored in the MM/dd/yyyy HH:mm:ss pattern, and checkTimer parses
            // it back with the same pattern, so both sides must keep that pattern.
            PreferenceHelper.saveValue(context, AppConfig.dailyGiftTimeValueKey, "1")
            PreferenceHelper.saveValue(context, AppConfig.dailyGiftKey, endTime)
            // Adds the reward to the stored points, which are kept as text; parseInt needs that
            // value to be a decimal integer string.
            var finalAmount =
                Integer.parseInt(PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")) + coinReward
            PreferenceHelper.saveValue(context, AppConfig.appPointKey, "" + finalAmount)
            tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
            // The receiver component is enabled before the alarm targets it, and DONT_KILL_APP
            // keeps the running app alive through the change.
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, DailyGiftReceiver_Zone::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
            )
            var alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            var intent = Intent(applicationContext, DailyGiftReceiver_Zone::class.java)
            var pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, 0)

            // The broadcast uses request code 0 and flags 0. The alarm fires first at the current
            // time and then every AlarmManager.INTERVAL_DAY.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, pendingIntent)
        }
        dailyGiftDialog.show()
    }

    override fun onResume() {
        super.onResume()
        tv_coin_zone.text = "" + PreferenceHelper.getValue(context, AppConfig.appPointKey, "0")!!
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
