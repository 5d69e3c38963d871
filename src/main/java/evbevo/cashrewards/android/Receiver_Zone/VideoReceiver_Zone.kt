/*
 * Runs a one-shot reminder for the watch-video offer, driven by two preference values. After boot,
 * if the flag under watchVideoTimeValueKey compares equal to "1", onReceive schedules a repeating
 * alarm whose broadcasts come back to this same receiver. Every broadcast, boot or alarm, then
 * measures whole hours since the timestamp under watchVideoTimeKey. Once that reaches one hour, it
 * clears both values, disables itself, cancels the alarm and posts a notification that opens
 * Main_Zone.
 */
package evbevo.cashrewards.android.Receiver_Zone

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat

import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import evbevo.cashrewards.android.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.AppConfig
import unnamed.PreferenceHelper
import unnamed.StringUtils

class VideoReceiver_Zone : BroadcastReceiver() {

    lateinit var intent: Intent
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: NotificationCompat.Builder
    lateinit var context: Context
    lateinit var alarmManager: AlarmManager
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    lateinit var currentTime: String
    lateinit var savedTime: String
    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var date1: Date
    lateinit var date2: Date
    private var diffMillis: Long = 0
    private var diffHours: Long = 0

    /**
     * Both checks run on every broadcast, so a boot after the hour has passed schedules the alarm
     * and cancels it again in the same call.
     */
    override fun onReceive(context: Context, intent: Intent) {

        this.context = context

        try {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {

                // The "" default gives getValue a non-null result when the key is absent, which
                // the !! relies on.
                val savedValue = PreferenceHelper.getValue(this.context, AppConfig.watchVideoTimeValueKey, "")!!
                if (StringUtils.equalsOptionalIgnoreCase(savedValue, "1", true)) {
                    alarmManager = this.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    this.intent = Intent(this.context, VideoReceiver_Zone::class.java)
                    val pendingIntent = PendingIntent.getBroadcast(this.context, 0, this.intent, 0)
                    // Fires now and then at a 1000 ms interval; each firing re-runs the hour check
                    // below.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pendingIntent)
                }

            }
        } catch (ignored: Exception) {
        }

        calendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        // Formatting now and parsing it back with the same pattern drops milliseconds, so both
        // instants compare at second precision in the default time zone.
        currentTime = dateFormat.format(calendar.time)
        savedTime = PreferenceHelper.getValue(this.context, AppConfig.watchVideoTimeKey, "")!!
        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

        try {
            // Parsing fails on an empty or differently formatted timestamp; the catch then leaves
            // diffHours at its earlier value, 0 on a fresh receiver.
            date1 = diffDateFormat.parse(savedTime)
            date2 = diffDateFormat.parse(currentTime)
            diffMillis = date2.getTime() - date1.getTime()
            // This is whole hours. For example, 90 minutes gives 1, and 24 hours 30 minutes
            // gives 24.
            diffHours = (diffMillis / (60 * 60 * 1000))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // With a saved time of 10:00:00, a check at 10:59:59 gives 3,599,000 ms and 0 hours,
            // so nothing happens; at 11:00:00 it gives 3,600,000 ms and 1 hour. A saved time later
            // than now never reaches 1.
            if (diffHours >= 1) {

                // Clearing the flag stops the next boot from rescheduling, and clearing the
                // timestamp makes later parses fail.
                PreferenceHelper.saveValue(this.context, AppConfig.watchVideoTimeValueKey, "")
                PreferenceHelper.saveValue(this.context, AppConfig.watchVideoTimeKey, "")

                // Disabling the component stops boot and alarm broadcasts from reaching this
                // receiver, and cancelling the repeating alarm stops it waking the device.
                // DONT_KILL_APP keeps the running process alive.
                val pm = this.context.packageManager
                pm.setComponentEnabledSetting(ComponentName(this.context, VideoReceiver_Zone::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                alarmManager = this.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The cancel matches the alarm scheduled after boot only because both use request
                // code 0 and an intent for this same receiver class.
                alarmManager.cancel(PendingIntent.getBroadcast(this.context, 0, Intent(this.context, VideoReceiver_Zone::class.java), 0))

                this.intent = Intent(this.context, Main_Zone::class.java)
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val pendingIntent = PendingIntent.getActivity(this.context, 0, this.intent, PendingIntent.FLAG_UPDATE_CURRENT)
                notificationBuilder = NotificationCompat.Builder(this.context).setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Great Video")
                        .setContentText("Hurry up !!! Now Open Watch Video Offer!!")
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)

                val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                notificationBuilder.setSound(alarmSound)
                notificationBuilder.setVibrate(longArrayOf(1000, 1000))
                notificationManager = this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Channels exist from API 26; there the builder is tied to channelId and the
                // channel is registered before notify.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    @SuppressLint("WrongConstant")
                    val notificationChannel = NotificationChannel(channelId, "Watch Video", NotificationManager.IMPORTANCE_DEFAULT)
                    notificationChannel.enableLights(true)
                    notificationChannel.setDescription("Hurry up !!! Now Open Watch Video Offer!!")
                    notificationChannel.setLightColor(Color.RED)
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
                    notificationChannel.enableVibration(true)
                    notificationChannel.setVibrationPattern(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

                    notificationBuilder.setChannelId(channelId)
                    notificationManager.createNotificationChannel(notificationChannel)
                }

                // With the fixed id 0, a later post replaces this notification instead of adding
                // another.
                notificationManager.notify(0, notificationBuilder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private val channelId = "1004"
    }
}
