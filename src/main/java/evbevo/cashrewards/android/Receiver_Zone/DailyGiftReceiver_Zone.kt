/*
 * Counts down a daily gift cooldown. Each time it is woken, by a boot broadcast or by its own
 * repeating alarm, it compares the start time saved under dailyGiftKey with the current time. Once
 * at least one whole day has passed, it clears the saved keys, disables itself, cancels its alarm
 * and posts a notification that opens Main_Zone. On boot it first re-arms the alarm, but only when
 * dailyGiftTimeValueKey holds "1". The fields are scratch state written and read within a single
 * onReceive call.
 */
package evbevo.cashrewards.android.Receiver_Zone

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
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import evbevo.cashrewards.android.Activity_Zone.Main_Zone
import evbevo.cashrewards.android.R
import unnamed.AppConfig
import unnamed.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DailyGiftReceiver_Zone : BroadcastReceiver() {

    lateinit var intent_zone: Intent
    lateinit var notificationmanager_zone: NotificationManager
    lateinit var notificationbuilder_zone: NotificationCompat.Builder
    lateinit var context_zone: Context
    lateinit var alarmManager_zone: AlarmManager
    lateinit var calendar_zone: Calendar
    lateinit var simpledateformat_zone: SimpleDateFormat
    lateinit var currentTime_zone: String
    lateinit var savedTime_zone: String
    lateinit var diff_dateformat_zone: SimpleDateFormat
    lateinit var date1_zone: Date
    lateinit var date2_zone: Date
    /**
     * Milliseconds from the saved time to now; it keeps its previous value, 0 on a fresh instance,
     * when parsing fails.
     */
    private var difference: Long = 0
    private var diffDays: Long = 0

    override fun onReceive(context: Context, intent: Intent) {
        this.context_zone = context
        try
        {
            // After a reboot, re-arm the repeating check if a daily gift timer is pending
            if (intent.action == Intent.ACTION_BOOT_COMPLETED)
            {
                // If getValue returns null, the !! below throws and the empty catch swallows it,
                // so the time check further down still runs.
                val alarmBooleanValue=PreferenceHelper.getValue(context_zone,AppConfig.dailyGiftTimeValueKey, "")
                if(alarmBooleanValue!!.equals("1", true))
                {
                    alarmManager_zone = context_zone.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    intent_zone = Intent(context_zone, DailyGiftReceiver_Zone::class.java)
                    // The cancel call further down rebuilds this same receiver intent with request
                    // code 0 and flags 0, so both refer to the same alarm.
                    val pendingIntent = PendingIntent.getBroadcast(context_zone, 0, intent_zone, 0)
                    // Fires at once and then every 1000 ms, and each firing calls onReceive again
                    // to recheck the elapsed time.
                    alarmManager_zone.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(),
                        1000,
                        pendingIntent
                    )

                }
            }
        } catch (e: Exception) { }

        calendar_zone = Calendar.getInstance()

        simpledateformat_zone = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        // Formatting now and parsing it back below drops the milliseconds, so both times are
        // compared as whole seconds in the device's default time zone and locale.
        currentTime_zone = simpledateformat_zone.format(calendar_zone.time)

        // The cooldown start is stored in the same MM/dd/yyyy HH:mm:ss pattern. An empty value
        // makes the parse below throw, which is caught and only printed, so nothing else happens.
        savedTime_zone = PreferenceHelper.getValue(context_zone, AppConfig.dailyGiftKey, "")!!

        diff_dateformat_zone = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try
        {
            date1_zone = diff_dateformat_zone.parse(savedTime_zone)
            date2_zone = diff_dateformat_zone.parse(currentTime_zone)

            difference = date2_zone.time - date1_zone.time

            // The gift is available again once a full day has passed
            diffDays = difference / (1000 * 60 * 60 * 24)
            // Integer division rounds toward zero. For example, 90,000,000 ms (25 hours) gives 1
            // and passes, while 86,399,000 ms gives 0. A saved time in the future gives a negative
            // value that never passes.
            if(diffDays >= 1){
                // After both keys are cleared, a later boot no longer re-arms the alarm because
                // the flag is not "1", and any further run fails when parsing the empty saved
                // time.
                PreferenceHelper.saveValue(context_zone,AppConfig.dailyGiftTimeValueKey, "")
                PreferenceHelper.saveValue(context_zone,AppConfig.dailyGiftKey, "")
                // Disabling this receiver stops further alarm and boot deliveries to it, and
                // cancelling the repeating alarm stops it waking the device.
                val pm = context_zone.packageManager
                val componentName = ComponentName(context_zone, DailyGiftReceiver_Zone::class.java)
                pm.setComponentEnabledSetting(componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                alarmManager_zone = context_zone.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The cancel only matches because it uses the same component, request code 0 and
                // flags as the alarm armed at boot.
                alarmManager_zone.cancel(PendingIntent.getBroadcast(context_zone, 0, Intent(context_zone, DailyGiftReceiver_Zone::class.java), 0))

                intent_zone = Intent(context_zone, Main_Zone::class.java)
                // NEW_TASK is required when starting an activity from a non-activity context such
                // as a receiver.
                intent_zone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val contentIntent =
                    PendingIntent.getActivity(context_zone, 0, intent_zone, PendingIntent.FLAG_UPDATE_CURRENT)
                notificationbuilder_zone = NotificationCompat.Builder(context_zone)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Daily Bonus")
                    .setContentText("Hurry up !!! Now Collect again Daily Bonus!!")
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)

                val alarmSound: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // Sound and vibration set on the builder apply below Android 8; from Android 8 on,
                // the channel's own settings decide the alert.
                notificationbuilder_zone.setSound(alarmSound)
                // The pattern waits 1000 ms, then vibrates for 1000 ms.
                notificationbuilder_zone.setVibrate(longArrayOf(1000, 1000))
                notificationmanager_zone =
                    context_zone.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel(
                            channelId,
                            "Daily Bonus",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    notificationChannel.enableLights(true)
                    notificationChannel.description = "Hurry up !!! Now Collect again Daily Bonus!!"
                    notificationChannel.lightColor = Color.RED
                    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    notificationChannel.enableVibration(true)
                    notificationChannel.vibrationPattern =
                        longArrayOf(
                            100,
                            200,
                            300,
                            400,
                            500,
                            400,
                            300,
                            200,
                            400
                        )
                    // The builder and the channel share this id, so the notification is posted to
                    // the channel created next.
                    notificationbuilder_zone.setChannelId(channelId)
                    notificationmanager_zone.createNotificationChannel(notificationChannel)
                }
                // Posting again with notification id 0 replaces a notification already shown under
                // that id.
                notificationmanager_zone.notify(0, notificationbuilder_zone.build())

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * This channel id is used only by this receiver and is distinct from the "1003" of
         * LuckySpinReceiver_Zone.
         */
        private val channelId = "1002"
    }
}
